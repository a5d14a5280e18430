/*
 * Holds typed references to the eighteen id-bearing child views of the login layout plus its root,
 * so callers reach them without repeated lookups. Both inflate overloads inflate activity_login
 * and then hand the root to bind, which is also the entry point for a view inflated elsewhere.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * when all are found. On the first absent child it throws instead, so a returned binding never has
 * a null field. The root must be a ConstraintLayout, because bind casts it at the end.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.SecurityCodeView;

/**
 * Every field is final and set once by the private constructor, so a binding never changes after
 * bind returns it.
 */
public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoginDes;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final AppCompatImageView ivAgreementState;

    @NonNull
    public final AppCompatImageView ivLoginBg;

    /**
     * Typed as a text view even though its name starts like the image-view fields; the same holds
     * for ivLoginSw and ivPhoneTitle, so only text view methods apply to them without a cast.
     */
    @NonNull
    public final AppCompatTextView ivLoginContact;

    @NonNull
    public final AppCompatImageView ivLoginLogo;

    @NonNull
    public final AppCompatImageView ivLoginName;

    @NonNull
    public final AppCompatTextView ivLoginSw;

    @NonNull
    public final AppCompatImageView ivLoginSwitch;

    @NonNull
    public final AppCompatTextView ivPhoneTitle;

    @NonNull
    public final LinearLayout lyHint;

    @NonNull
    public final SecurityCodeView scvCodeEdit;

    @NonNull
    public final AppCompatTextView tvAgreementText;

    @NonNull
    public final AppCompatTextView tvLoginAppDes;

    @NonNull
    public final AppCompatTextView tvToLogin;

    @NonNull
    public final ConstraintLayout vLoginPhoneBg;

    /**
     * A text view, not a layout like vLoginPhoneBg, despite the similar prefix.
     */
    @NonNull
    public final AppCompatTextView vPhoneNum;

    /**
     * Private, so bind is the only way to create an instance. The argument order must match the
     * call at the end of bind; swapping two arguments of the same type, such as two of the image
     * views, would still compile but wire fields to the wrong views.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoginDes, @NonNull ConstraintLayout clPhone,
            @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivAgreementState,
            @NonNull AppCompatImageView ivLoginBg, @NonNull AppCompatTextView ivLoginContact,
            @NonNull AppCompatImageView ivLoginLogo, @NonNull AppCompatImageView ivLoginName,
            @NonNull AppCompatTextView ivLoginSw, @NonNull AppCompatImageView ivLoginSwitch,
            @NonNull AppCompatTextView ivPhoneTitle, @NonNull LinearLayout lyHint,
            @NonNull SecurityCodeView scvCodeEdit, @NonNull AppCompatTextView tvAgreementText,
            @NonNull AppCompatTextView tvLoginAppDes, @NonNull AppCompatTextView tvToLogin,
            @NonNull ConstraintLayout vLoginPhoneBg, @NonNull AppCompatTextView vPhoneNum) {
        this.rootView = rootView;
        this.clLoginDes = clLoginDes;
        this.clPhone = clPhone;
        this.etPhone = etPhone;
        this.ivAgreementState = ivAgreementState;
        this.ivLoginBg = ivLoginBg;
        this.ivLoginContact = ivLoginContact;
        this.ivLoginLogo = ivLoginLogo;
        this.ivLoginName = ivLoginName;
        this.ivLoginSw = ivLoginSw;
        this.ivLoginSwitch = ivLoginSwitch;
        this.ivPhoneTitle = ivPhoneTitle;
        this.lyHint = lyHint;
        this.scvCodeEdit = scvCodeEdit;
        this.tvAgreementText = tvAgreementText;
        this.tvLoginAppDes = tvLoginAppDes;
        this.tvToLogin = tvToLogin;
        this.vLoginPhoneBg = vLoginPhoneBg;
        this.vPhoneNum = vPhoneNum;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view given to bind; after inflate this is the freshly inflated layout root.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false for attaching, so the inflater can use parent to build
        // the root's layout parameters while the attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if every lookup succeeds up to et_phone and that one returns null, id still holds
     * R.id.et_phone when the block is left. The exception message then ends with the resource name
     * for et_phone, and the later ids are never looked up.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view, so the error names the first missing one.
        int id;
        // Each break leaves this labelled block and falls through to the throw below; the only
        // normal exit is the return inside, so the throw runs only for a missing view.
        missingId: {
            id = R.id.cl_login_des;
            // The order of these lookups only decides which id is reported when several views are
            // missing.
            ConstraintLayout clLoginDes = ViewBindings.findChildViewById(rootView, id);
            if (clLoginDes == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.et_phone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_agreement_state;
            AppCompatImageView ivAgreementState = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreementState == null) {
                break missingId;
            }

            id = R.id.iv_login_bg;
            AppCompatImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginBg == null) {
                break missingId;
            }

            id = R.id.iv_login_contact;
            AppCompatTextView ivLoginContact = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginContact == null) {
                break missingId;
            }

            id = R.id.iv_login_logo;
            AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.iv_login_name;
            AppCompatImageView ivLoginName = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginName == null) {
                break missingId;
            }

            id = R.id.iv_login_sw;
            AppCompatTextView ivLoginSw = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginSw == null) {
                break missingId;
            }

            id = R.id.iv_login_switch;
            AppCompatImageView ivLoginSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginSwitch == null) {
                break missingId;
            }

            id = R.id.iv_phone_title;
            AppCompatTextView ivPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneTitle == null) {
                break missingId;
            }

            id = R.id.ly_hint;
            LinearLayout lyHint = ViewBindings.findChildViewById(rootView, id);
            if (lyHint == null) {
                break missingId;
            }

            id = R.id.scv_code_edit;
            SecurityCodeView scvCodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (scvCodeEdit == null) {
                break missingId;
            }

            id = R.id.tv_agreement_text;
            AppCompatTextView tvAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementText == null) {
                break missingId;
            }

            id = R.id.tv_login_app_des;
            AppCompatTextView tvLoginAppDes = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAppDes == null) {
                break missingId;
            }

            id = R.id.tv_to_login;
            AppCompatTextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvToLogin == null) {
                break missingId;
            }

            id = R.id.v_login_phone_bg;
            ConstraintLayout vLoginPhoneBg = ViewBindings.findChildViewById(rootView, id);
            if (vLoginPhoneBg == null) {
                break missingId;
            }

            id = R.id.v_phone_num;
            AppCompatTextView vPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (vPhoneNum == null) {
                break missingId;
            }

            // The root is cast only after all eighteen children are found, so a root of another
            // type passes every lookup and then fails here with a ClassCastException.
            return new ActivityLoginBinding((ConstraintLayout) rootView, clLoginDes, clPhone, etPhone, ivAgreementState, ivLoginBg, ivLoginContact, ivLoginLogo, ivLoginName, ivLoginSw, ivLoginSwitch, ivPhoneTitle, lyHint, scvCodeEdit, tvAgreementText, tvLoginAppDes, tvToLogin, vLoginPhoneBg, vPhoneNum);
        }
        // Turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: callers get either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
