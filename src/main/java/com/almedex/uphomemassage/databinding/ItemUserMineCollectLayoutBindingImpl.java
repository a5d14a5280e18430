/*
 * Concrete binding for item_user_mine_collect_layout, with no data variables. The constructor
 * resolves all views in one pass through mapBindings, which uses the sViewsWithIds table to place
 * each view in an array slot, and then hands the slots to the parent's fields. A single long of
 * dirty flags, guarded by synchronized(this), records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.almedex.uphomemassage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almedex.uphomemassage.R;

public class ItemUserMineCollectLayoutBindingImpl extends ItemUserMineCollectLayoutBinding  {

    /**
     * Null because this binding declares no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; no entry uses slot 0, which the
        // constructor reads as swipeMenuLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvStarNum, 4);
        sViewsWithIds.put(R.id.tvReceiving, 5);
        sViewsWithIds.put(R.id.tvAmountt, 6);
        sViewsWithIds.put(R.id.tvSimilarity, 7);
        sViewsWithIds.put(R.id.tvCommon, 8);
        sViewsWithIds.put(R.id.tvLike, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
        sViewsWithIds.put(R.id.tvSelectTechnician, 11);
        sViewsWithIds.put(R.id.tvEarliest, 12);
        sViewsWithIds.put(R.id.tv_delete, 13);
    }
    // views
    @NonNull
    private final com.almedex.uphomemassage.widget.SwipeMenuLayout swipeMenuLayout;

    public ItemUserMineCollectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 plus the thirteen IDs indexed 1 to 13 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemUserMineCollectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are tracked. Slots are
        // passed in the parent's parameter order, not slot order; e.g. tvAmountt has slot 6, so
        // bindings[6] becomes the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.swipeMenuLayout = (com.almedex.uphomemassage.widget.SwipeMenuLayout) bindings[0];
        // Clears the tag on the SwipeMenuLayout before the root is tagged below.
        this.swipeMenuLayout.setTag(null);
        // Tags root with this binding before the first rebind is requested.
        setRootTag(root);
        // Schedules the first bind pass; it replaces the initial all-ones flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are written; clearing the flag is the whole pass, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
