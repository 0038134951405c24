/*
 * Binds one ZhuoChuangNewsListBean to a news row: its title, summary and pubtime strings are
 * copied into three private text views. Setting the bean, directly or through setVariable with id
 * 64, marks dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * and, when either bit is set, writes all three texts. Because the text views are private, callers
 * change the row only by setting the bean. Each inflate and bind path ends in the constructor,
 * which finds the views by tag and starts the first full binding.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.bean.zhuochuang.ZhuoChuangNewsListBean;

public class ItemZhuochuangBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No ids are registered, so all four views are found through binding tags.
		sViewsWithIds = null;
	}
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView titleView;
	@NonNull
	private final TextView summaryView;
	@NonNull
	private final TextView pubtimeView;
	// variables
	@Nullable
	private ZhuoChuangNewsListBean mZhuoChuangNewsListBean;
	// runtime
	private long mDirtyFlags = -1L;

	public ItemZhuochuangBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The count 4 covers the root in slot 0 and the title, summary and pubtime views in slots
		// 1 to 3.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		// Each view's tag is cleared once mapBindings has used it to locate the view.
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[1];
		this.titleView.setTag(null);
		this.summaryView = (TextView) bindings[2];
		this.summaryView.setTag(null);
		this.pubtimeView = (TextView) bindings[3];
		this.pubtimeView.setTag(null);
		setRootTag(root);
		// Flags start at -1, so a binding is pending at once; invalidateAll sets 0x2 and schedules
		// the first pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns 0x2 outright, since any bit in 0x3 makes executeBindings rewrite all three
			// texts.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True until executeBindings clears the flags, and again after any setter or
			// invalidateAll call.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only id 64 is handled; other ids return false with no change, and a value of another
		// type fails the cast.
		boolean variableSet = true;
		// variable id of zhuoChuangNewsListBean
		if (64 == variableId) {
			setZhuoChuangNewsListBean((ZhuoChuangNewsListBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setZhuoChuangNewsListBean(@Nullable ZhuoChuangNewsListBean ZhuoChuangNewsListBean) {
		// The reference is written outside the lock, and the flag bit is set inside it.
		this.mZhuoChuangNewsListBean = ZhuoChuangNewsListBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Fires id 64 to listeners first; the texts change only when the scheduled rebind runs.
		notifyPropertyChanged(64);
		super.requestRebind();
	}
	@Nullable
	public ZhuoChuangNewsListBean getZhuoChuangNewsListBean() {
		return mZhuoChuangNewsListBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because no observable fields are tracked, so edits inside the bean show
		// only after it is set again.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and cleared in one locked step, so a bean set during this pass raises
		// 0x1 again and is bound next time. Example: flags 0x2 give 0x2 & 0x3 = 2, and all three
		// views are written.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String zhuoChuangNewsListBeanPubtime = null;
		java.lang.String zhuoChuangNewsListBeanTitle = null;
		com.os.mos.bean.zhuochuang.ZhuoChuangNewsListBean zhuoChuangNewsListBean = mZhuoChuangNewsListBean;
		java.lang.String zhuoChuangNewsListBeanSummary = null;

		if ((dirtyFlags & 0x3L) != 0) {

				// A null bean leaves all three strings null, and each view is then given null as
				// its text.
				if (zhuoChuangNewsListBean != null) {
					// read zhuoChuangNewsListBean.pubtime
					zhuoChuangNewsListBeanPubtime = zhuoChuangNewsListBean.getPubtime();
					// read zhuoChuangNewsListBean.title
					zhuoChuangNewsListBeanTitle = zhuoChuangNewsListBean.getTitle();
					// read zhuoChuangNewsListBean.summary
					zhuoChuangNewsListBeanSummary = zhuoChuangNewsListBean.getSummary();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The three texts are written together from one bean snapshot, so the row never mixes
			// fields from two different beans.
			TextViewBindingAdapter.setText(this.titleView, zhuoChuangNewsListBeanTitle);
			TextViewBindingAdapter.setText(this.summaryView, zhuoChuangNewsListBeanSummary);
			TextViewBindingAdapter.setText(this.pubtimeView, zhuoChuangNewsListBeanPubtime);
		}
	}
	@NonNull
	public static ItemZhuochuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemZhuochuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout under root, attaching only when asked, and returns
		// the matching binding.
		return DataBindingUtil.<ItemZhuochuangBinding>inflate(inflater, com.os.mos.R.layout.item_zhuochuang, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemZhuochuangBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemZhuochuangBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, so nothing is attached, then runs the tag check through bind.
		return bind(inflater.inflate(com.os.mos.R.layout.item_zhuochuang, null, false), bindingComponent);
	}
	@NonNull
	public static ItemZhuochuangBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemZhuochuangBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a view with this layout's root tag is accepted; any other tag, or none, causes a
		// RuntimeException that shows the tag found.
		if (!"layout/item_zhuochuang_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemZhuochuangBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): zhuoChuangNewsListBean
		flag 1 (0x2L): null
	flag mapping end*/
}
