/*
 * Implements the bank-card row binding with no variables and no observable fields. The static
 * table gives each child ID a slot in the array that mapBindings fills, and the constructor hands
 * those slots to the base class in its parameter order. The dirty flag tracks whether a rebind is
 * pending. Since there is nothing to bind, executeBindings only clears it.
 */
package com.almedex.uphomemassage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

public class ItemTechnicianBankCardLayoutBindingImpl extends ItemTechnicianBankCardLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 to 7 belong to the child views and slot 0 to the root, which is why mapBindings is
	 * asked for 8 entries.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_item, 1);
		sViewsWithIds.put(R.id.iv_img, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_des, 4);
		sViewsWithIds.put(R.id.tv_card_hint, 5);
		sViewsWithIds.put(R.id.tv_card_num, 6);
		sViewsWithIds.put(R.id.tv_delete, 7);
	}
	@NonNull
	private final com.almedex.uphomemassage.widget.SwipeMenuLayout mboundView0;

	public ItemTechnicianBankCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ItemTechnicianBankCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not the slot numbers: tvCardHint is the
		// third parameter but comes from bindings[5], and tvTitle is last but comes from
		// bindings[3].
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			);
		// The root at slot 0 is a SwipeMenuLayout; cl_item is a child at slot 1.
		this.mboundView0 = (com.almedex.uphomemassage.widget.SwipeMenuLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// The field initializer of mDirtyFlags runs after super returns, so the flag has all bits
		// set here. invalidateAll then sets it to 1 and requests a rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero flag, including the all-ones initial value, counts as pending.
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
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// With no variables, clearing the flag under the lock is the whole binding pass.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
