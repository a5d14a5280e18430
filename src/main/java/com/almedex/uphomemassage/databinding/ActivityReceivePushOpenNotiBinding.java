/*
 * Binds a layout whose ConstraintLayout root has no child views looked up by id, so the binding
 * holds only the root. inflate inflates the layout and passes it to bind, which checks the root
 * and casts it.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.almedex.uphomemassage.R;

public final class ActivityReceivePushOpenNotiBinding implements ViewBinding {

    private ActivityReceivePushOpenNotiBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceivePushOpenNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceivePushOpenNotiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_receive_push_open_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceivePushOpenNotiBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop null at run time, and casting null would succeed,
        // giving a binding whose getRoot returns null; this check fails early instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with a ClassCastException.
        return new ActivityReceivePushOpenNotiBinding((ConstraintLayout) rootView);
    }

    @NonNull
    private final ConstraintLayout rootView;
}
