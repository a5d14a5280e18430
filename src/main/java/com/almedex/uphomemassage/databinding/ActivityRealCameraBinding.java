/*
 * Binds the camera screen layout, whose ConstraintLayout root holds a CardView, two image views,
 * two text views and two plain views. Both inflate overloads inflate activity_real_camera and pass
 * the root to bind, which also serves views inflated elsewhere. bind looks up the seven children
 * in a fixed order and builds the binding only when all of them exist. Otherwise it throws with
 * the resource name of the first one absent. The root is cast to ConstraintLayout only after every
 * lookup succeeds.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityRealCameraBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView flCameraView;

    @NonNull
    public final AppCompatImageView ivCard;

    @NonNull
    public final AppCompatTextView tvHint;

    /**
     * An image view despite its name, so only image view methods apply to it without a cast.
     */
    @NonNull
    public final AppCompatImageView tvTakeCamera;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as a plain View, as is vRight, so only View methods are available without a cast.
     */
    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    /**
     * Private, so bind is the only way to create an instance. The arguments must stay in the order
     * bind passes them, since ivCard and tvTakeCamera share a type and a swap would still compile.
     */
    private ActivityRealCameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView flCameraView, @NonNull AppCompatImageView ivCard,
            @NonNull AppCompatTextView tvHint, @NonNull AppCompatImageView tvTakeCamera,
            @NonNull AppCompatTextView tvTitle, @NonNull View vLeft, @NonNull View vRight) {
        this.rootView = rootView;
        this.flCameraView = flCameraView;
        this.ivCard = ivCard;
        this.tvHint = tvHint;
        this.tvTakeCamera = tvTakeCamera;
        this.tvTitle = tvTitle;
        this.vLeft = vLeft;
        this.vRight = vRight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; parent, when given, only lets the inflater build layout
        // parameters for the root, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_real_camera, parent, false);
        // If attachToParent is true, parent must not be null. The root is added before bind runs,
        // so a failing bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealCameraBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.fl_camera_view;
            CardView flCameraView = ViewBindings.findChildViewById(rootView, id);
            if (flCameraView == null) {
                break missingId;
            }

            id = R.id.iv_card;
            AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_take_camera;
            AppCompatImageView tvTakeCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeCamera == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Example: with all earlier views present and v_left absent, the block is left here
            // with id set to R.id.v_left, and the message names v_left; v_right is never looked
            // up.
            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.v_right;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes all seven lookups and fails here with a
            // ClassCastException.
            return new ActivityRealCameraBinding((ConstraintLayout) rootView, flCameraView, ivCard, tvHint, tvTakeCamera, tvTitle, vLeft, vRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
