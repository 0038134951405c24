/*
 * Binds one GunBean to the item_notice_gun layout by mapping five tagged views and writing four
 * labelled lines. setGunBean stores the bean, sets bit 0x1 under the lock and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits and, when either
 * is set, rebuilds every text. The change line on mboundView3 is visible only when the bean's type
 * equals 1.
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

import com.os.mos.R;
import com.os.mos.bean.GunBean;

public class ItemNoticeGunBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView3;
	@NonNull
	private final TextView mboundView4;

	@Nullable
	private GunBean mGunBean;
	/**
	 * Begins with all bits set so the binding reports pending work until its first pass.
	 */
	private long mDirtyFlags = -1L;

	static {
		// No view needs an id-only slot, so mapBindings gets no extra id map and five slots
		// suffice.
		sViewsWithIds = null;
	}

	public ItemNoticeGunBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Slot 0 is the root layout and slots 1 to 4 are the text views, found through their
		// binding tags, which are then cleared.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized(this) {
			// Overwrites the flags with 0x2, which still falls in the 0x3 mask, so the next pass
			// redraws all views.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 14 is the only variable accepted here; other ids return false without touching the
		// bean.
		if (14 == variableId) {
			setGunBean((GunBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setGunBean(@Nullable GunBean gunBean) {
		this.mGunBean = gunBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Listeners hear of property 14 at once, while the views change only on the rebind
		// requested next.
		notifyPropertyChanged(14);
		super.requestRebind();
	}
	@Nullable
	public GunBean getGunBean() {
		return mGunBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so edits to the same GunBean object appear only after another
		// setGunBean or invalidateAll.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Reads and clears the flags in one locked step, so a setGunBean racing this pass
			// schedules a new pass rather than being dropped.
			mDirtyFlags = 0;
		}
		double gunBeanChangeNum = 0.0;
		double gunBeanOpenNum = 0.0;
		int gunBeanType = 0;
		com.os.mos.bean.GunBean gunBean = mGunBean;
		double gunBeanCloseNum = 0.0;
		int gunBeanTypeInt1ViewVISIBLEViewGONE = 0;
		java.lang.String gunBeanGunName = null;
		java.lang.String mboundView3AndroidStringNoticeRiseWatchGunBeanChangeNum = null;
		java.lang.String mboundView2AndroidStringNoticeOpenWatchGunBeanOpenNum = null;
		boolean javaLangStringEqualsGunBeanTypeInt1 = false;
		java.lang.String gunBeanGunNameMboundView1AndroidStringNoticeGunName = null;
		java.lang.String mboundView4AndroidStringNoticeCloseWatchGunBeanCloseNum = null;

		// With a null bean the numbers stay 0.0 and the type stays 0, so the change line is
		// hidden; the gun name stays null, and Java string concatenation turns it into "null"
		// ahead of the name suffix.
		if ((dirtyFlags & 0x3L) != 0) {



				if (gunBean != null) {
					// read gunBean.change_num
					gunBeanChangeNum = gunBean.getChange_num();
					// read gunBean.open_num
					gunBeanOpenNum = gunBean.getOpen_num();
					// read gunBean.type
					gunBeanType = gunBean.getType();
					// read gunBean.close_num
					gunBeanCloseNum = gunBean.getClose_num();
					// read gunBean.gun_name
					gunBeanGunName = gunBean.getGun_name();
				}


				// read mboundView3.getResources().getString(R.string.notice_rise_watch) + String.valueOf(gunBean.change_num)
				mboundView3AndroidStringNoticeRiseWatchGunBeanChangeNum = (mboundView3.getResources().getString(R.string.notice_rise_watch)) + (String.valueOf(gunBeanChangeNum));
				// read mboundView2.getResources().getString(R.string.notice_open_watch) + String.valueOf(gunBean.open_num)
				mboundView2AndroidStringNoticeOpenWatchGunBeanOpenNum = (mboundView2.getResources().getString(R.string.notice_open_watch)) + (String.valueOf(gunBeanOpenNum));
				// read gunBean.type == 1
				javaLangStringEqualsGunBeanTypeInt1 = (gunBeanType) == (1);
				// read mboundView4.getResources().getString(R.string.notice_close_watch) + String.valueOf(gunBean.close_num)
				mboundView4AndroidStringNoticeCloseWatchGunBeanCloseNum = (mboundView4.getResources().getString(R.string.notice_close_watch)) + (String.valueOf(gunBeanCloseNum));
				// read gunBean.gun_name + mboundView1.getResources().getString(R.string.notice_gun_name)
				gunBeanGunNameMboundView1AndroidStringNoticeGunName = (gunBeanGunName) + (mboundView1.getResources().getString(R.string.notice_gun_name));
			if((dirtyFlags & 0x3L) != 0) {
				if(javaLangStringEqualsGunBeanTypeInt1) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read javaLangStringEqualsGunBeanTypeInt1 ? View.VISIBLE : View.GONE
				gunBeanTypeInt1ViewVISIBLEViewGONE = ((javaLangStringEqualsGunBeanTypeInt1) ? (View.VISIBLE) : (View.GONE));
		}
		// Numbers are appended with String.valueOf(double), so an open number of 12.5 reads as the
		// open label plus "12.5", and 3 reads as "3.0". On mboundView1 the name comes before its
		// label text, unlike the other three lines, where the label comes first.
		if ((dirtyFlags & 0x3L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gunBeanGunNameMboundView1AndroidStringNoticeGunName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringNoticeOpenWatchGunBeanOpenNum);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringNoticeRiseWatchGunBeanChangeNum);
			// Visibility is set after the text, so a hidden line still holds the latest value for
			// when type becomes 1.
			this.mboundView3.setVisibility(gunBeanTypeInt1ViewVISIBLEViewGONE);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringNoticeCloseWatchGunBeanCloseNum);
		}
	}
	@NonNull
	public static ItemNoticeGunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemNoticeGunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemNoticeGunBinding)DataBindingUtil.<ItemNoticeGunBinding>inflate(inflater, R.layout.item_notice_gun, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemNoticeGunBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemNoticeGunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_notice_gun, null, false), bindingComponent);
	}
	@NonNull
	public static ItemNoticeGunBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemNoticeGunBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root view must carry this layout's variant-0 tag; any other view fails with a
		// RuntimeException before the constructor casts its children.
		if (!"layout/item_notice_gun_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemNoticeGunBinding(bindingComponent, view);
	}
}
