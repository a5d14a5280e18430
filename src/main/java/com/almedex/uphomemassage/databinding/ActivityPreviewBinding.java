/*
 * Binds the preview layout, a RelativeLayout root holding a TextView and a HackyViewPager. bind
 * casts the root first, then looks up tv_pager and viewPager. It throws with the resource name of
 * the first one missing, and otherwise builds the binding. The root ends up in two fields,
 * rootLayout, which getRoot returns, and the public rootView; both hold the same object.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.ninegrid.HackyViewPager;

public final class ActivityPreviewBinding implements ViewBinding {

    /**
     * Same object as rootLayout; the constructor receives the root twice.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvPager;

    @NonNull
    public final HackyViewPager viewPager;

    private ActivityPreviewBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout rootView, @NonNull TextView tvPager,
            @NonNull HackyViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.tvPager = tvPager;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view, so the error names the first missing one.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type fails with a ClassCastException
            // before any id is checked.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.tv_pager;
            TextView tvPager = ViewBindings.findChildViewById(rootView, id);
            if (tvPager == null) {
                break missingId;
            }

            id = R.id.viewPager;
            HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast rootView and rootView_ are the same view, filling rootLayout and rootView
            // respectively.
            return new ActivityPreviewBinding((RelativeLayout) rootView, rootView_, tvPager, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final RelativeLayout rootLayout;
}
