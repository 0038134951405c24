/*
 * Binds one ActivitionBean to an inflated item layout, putting its push time into one TextView and
 * its message into another. Setting the bean or invalidating raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and copies
 * the bean's strings into the views. The static inflate and bind methods build the object from a
 * layout view whose tag matches this layout.
 */
package com.os.mos.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.ActivitionBean;

public class ItemActivitionMoreBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Lists views that have ids but no bound expressions; the numbers are their slots in the array
	 * mapBindings returns, after slots 0 to 2, which hold the tagged bound views.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.more_bb, 3);
		sViewsWithIds.put(R.id.yh, 4);
		sViewsWithIds.put(R.id.xg, 5);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	public final LinearLayout moreBb;
	@NonNull
	public final LinearLayout xg;
	@NonNull
	public final LinearLayout yh;
	/**
	 * Only executeBindings reads this field; replace it through setActivitionBean so the dirty bit
	 * is raised.
	 */
	@Nullable
	private ActivitionBean mActivitionBean;

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Copying and zeroing under the same lock means a setter that runs during a binding pass
		// sets a fresh bit, which leads to another pass instead of being lost.
		synchronized (this) {
			// Read and acknowledge dirty flags atomically
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// bindings

		java.lang.String activitionBeanMessage = null;
		java.lang.String activitionBeanPushTime = null;
		com.os.mos.bean.ActivitionBean activitionBean = mActivitionBean;

		// Mask 0x3 covers both the bean bit and the invalidate-all bit, so either one refreshes
		// both text views.
		if ((dirtyFlags & 0x3L) != 0) {

			// With a null bean both strings stay null, and null is what the two views receive.
			if (activitionBean != null) {
				// read activitionBean.message
				activitionBeanMessage = activitionBean.getMessage();
				// read activitionBean.push_time
				activitionBeanPushTime = activitionBean.getPush_time();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.mboundView1, activitionBeanPushTime);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.mboundView2, activitionBeanMessage);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ItemActivitionMoreBinding(
			@NonNull android.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// 6 is the total slot count: three bound views at 0 to 2 and three id-only views at 3 to
		// 5.
		final Object[] bindings = mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.moreBb = (LinearLayout) bindings[3];
		this.xg = (LinearLayout) bindings[5];
		this.yh = (LinearLayout) bindings[4];
		setRootTag(root);
		// The field starts with every bit set; this call replaces that value with 0x2 and queues
		// the first binding pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending bean bit is dropped, but 0x2 triggers the same
			// refresh through mask 0x3.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// The bean is known to this layout under variable id 1; any other id returns false and
		// leaves the state unchanged.
		if (1 == variableId) {
			setActivitionBean((com.os.mos.bean.ActivitionBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setActivitionBean(@Nullable com.os.mos.bean.ActivitionBean ActivitionBean) {
		this.mActivitionBean = ActivitionBean;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Listeners on this binding hear of the change to property 1 before the rebind is queued.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Nullable
	public com.os.mos.bean.ActivitionBean getActivitionBean() {
		return mActivitionBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// The super constructor is given 0 observed fields, and this returns false, so no field
		// change marks this binding dirty.
		return false;
	}

	@NonNull
	public static ItemActivitionMoreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemActivitionMoreBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable android.databinding.DataBindingComponent bindingComponent) {
		return (ItemActivitionMoreBinding) android.databinding.DataBindingUtil.<ItemActivitionMoreBinding>inflate(
				inflater, com.os.mos.R.layout.item_activition_more, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemActivitionMoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemActivitionMoreBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and no attachment, then goes through bind, so the tag check
		// still applies.
		return bind(inflater.inflate(com.os.mos.R.layout.item_activition_more, null, false),
				bindingComponent);
	}

	@NonNull
	public static ItemActivitionMoreBinding bind(@NonNull View view) {
		return bind(view,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemActivitionMoreBinding bind(@NonNull View view,
			@Nullable android.databinding.DataBindingComponent bindingComponent) {
		// A root view without this layout's tag, including one whose tag is null, makes bind throw
		// a RuntimeException.
		if (!"layout/item_activition_more_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new ItemActivitionMoreBinding(bindingComponent, view);
	}
	/* flag mapping
	flag 0 (0x1L): activitionBean
	flag 1 (0x2L): null
    flag mapping end*/
}
