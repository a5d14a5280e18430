/*
 * Concrete binding for order_details_sub_order_num_layout that has no variables or observable
 * fields, so its only work is locating views and keeping the dirty flag in step. The public
 * constructor has mapBindings fill a five-slot array using sViewsWithIds. It then passes the four
 * child views up to the base class and marks everything dirty. invalidateAll, hasPendingBindings
 * and executeBindings all share mDirtyFlags under the instance lock.
 */
package com.almedex.uphomemassage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almedex.uphomemassage.R;

public class OrderDetailsSubOrderNumLayoutBindingImpl extends OrderDetailsSubOrderNumLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are the array slots that mapBindings fills; slot 0 is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAddNellOrderNumber, 1);
        sViewsWithIds.put(R.id.tvAddNellOrderNumberTitile, 2);
        sViewsWithIds.put(R.id.tvAddNellNumberOrderNum, 3);
        sViewsWithIds.put(R.id.tvNumberOrderTime, 4);
    }
    @NonNull
    private final android.widget.LinearLayout boundRootView;
    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailsSubOrderNumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDetailsSubOrderNumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The title view sits in
        // slot 2 and the number view in slot 3, which is why bindings[3] comes before bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.boundRootView = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once its views are mapped; setRootTag then ties root to this
        // binding so it can be found from the view later.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use; any nonzero value means a rebind is pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; running only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
