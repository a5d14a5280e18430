/*
 * Binds the main screen layout, a FrameLayout root holding a ButtonBar and a ViewPager2, into
 * typed fields. Both inflate overloads inflate activity_main and pass the root to bind, which
 * looks up mainTab and then vp2Main. If either is absent, bind throws with that id's resource
 * name; otherwise it casts the root to FrameLayout and builds the binding.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.almedex.uphomemassage.R;

import widget.ButtonBar;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final ButtonBar mainTab;

    @NonNull
    public final ViewPager2 vp2Main;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ButtonBar mainTab,
            @NonNull ViewPager2 vp2Main) {
        this.rootView = rootView;
        this.mainTab = mainTab;
        this.vp2Main = vp2Main;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.mainTab;
            ButtonBar mainTab = ViewBindings.findChildViewById(rootView, id);
            if (mainTab == null) {
                // Leaves the block with id still set to R.id.mainTab, so the message names mainTab
                // and vp2Main is never looked up.
                break missingId;
            }

            id = R.id.vp2Main;
            ViewPager2 vp2Main = ViewBindings.findChildViewById(rootView, id);
            if (vp2Main == null) {
                break missingId;
            }

            // A root that is not a FrameLayout passes both lookups and fails here with a
            // ClassCastException.
            return new ActivityMainBinding((FrameLayout) rootView, mainTab, vp2Main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Declared last but still assigned in the constructor; where a final field sits in the class
     * body does not affect that.
     */
    @NonNull
    private final FrameLayout rootView;
}
