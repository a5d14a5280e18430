/*
 * Concrete media preview binding with no variables and no observed fields, so its binding pass is
 * only dirty-flag bookkeeping. The static id table tells mapBindings which array slot each view
 * goes to. The constructor hands those slots to the parent, keeps the root, marks everything dirty
 * and requests a rebind. executeBindings later clears the flag, after which hasPendingBindings
 * returns false.
 */
package com.almedex.uphomemassage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

public class ActivityMediaPreviewBindingImpl extends ActivityMediaPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, read back below as bindings[0], so the ids take slots 1 to 3 and
        // mapBindings is asked for an array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.iv_black, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMediaPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the slot table: iv_black was put at 2, so bindings[2] becomes ivBlack,
        // line comes from 1 and viewPager2 from 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the lock on this.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call returns true whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
