/*
 * Binds one WeekDayBean to a single checkbox row: the bean's check flag sets the checkbox state,
 * and its name becomes the checkbox's own text. setWeekDayBean or setVariable with id 63 marks
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits and, when
 * either bit is set, writes both the checked state and the text. Each inflate and bind path ends
 * in the constructor, which finds both views by tag and starts the first binding.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.os.mos.bean.WeekDayBean;

public class ItemWeekDayPickerBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No view is looked up by id, so every mapped view is found through its binding tag.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	public final CheckBox checkbox;
	@NonNull
	private final LinearLayout rootLayout;
	// variables
	@Nullable
	private WeekDayBean mWeekDayBean;
	// runtime
	private long mDirtyFlags = -1L;

	public ItemWeekDayPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The count 2 covers slot 0 (the root layout) and slot 1 (the checkbox).
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.checkbox = (CheckBox) bindings[1];
		// Clears the tag after mapping, so the tag that located the checkbox does not stay on it.
		this.checkbox.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Flags begin at -1; invalidateAll replaces that with 0x2 and schedules the pass that
		// first sets the checkbox.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A plain assignment is enough, since bit 0x2 alone makes executeBindings rewrite the
			// checkbox.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any remaining bit, including the initial -1, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only id 63 maps to weekDayBean; other ids return false, and a non-WeekDayBean value
		// throws ClassCastException in the cast.
		boolean variableSet = true;
		// variable id of weekDayBean
		if (63 == variableId) {
			setWeekDayBean((WeekDayBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setWeekDayBean(@Nullable WeekDayBean WeekDayBean) {
		// Stored before the lock; only the dirty bit is written under synchronization.
		this.mWeekDayBean = WeekDayBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies id 63, then schedules the rebind rather than touching the checkbox directly.
		notifyPropertyChanged(63);
		super.requestRebind();
	}
	@Nullable
	public WeekDayBean getWeekDayBean() {
		return mWeekDayBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, because no observable fields were registered, so changes inside the bean
		// are not seen until the bean is set again.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear happen under one lock, so a bean set mid-pass raises 0x1 again and
		// gets another pass. Example: flags 0x1 give 0x1 & 0x3 = 1, so the checkbox is updated.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean weekDayBeanCheck = false;
		com.os.mos.bean.WeekDayBean weekDayBean = mWeekDayBean;
		java.lang.String weekDayBeanName = null;

		if ((dirtyFlags & 0x3L) != 0) {

				// With a null bean the defaults stay, so the checkbox is unchecked and its text is
				// null.
				if (weekDayBean != null) {
					// read weekDayBean.check
					weekDayBeanCheck = weekDayBean.isCheck();
					// read weekDayBean.name
					weekDayBeanName = weekDayBean.getName();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The checked state is written before the text, and both come from the same bean
			// snapshot.
			CompoundButtonBindingAdapter.setChecked(this.checkbox, weekDayBeanCheck);
			TextViewBindingAdapter.setText(this.checkbox, weekDayBeanName);
		}
	}
	@NonNull
	public static ItemWeekDayPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemWeekDayPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout with the given root and attach choice and returns
		// this binding.
		return DataBindingUtil.<ItemWeekDayPickerBinding>inflate(inflater, com.os.mos.R.layout.item_week_day_picker, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemWeekDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemWeekDayPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with a null parent, then runs the tag check in bind.
		return bind(inflater.inflate(com.os.mos.R.layout.item_week_day_picker, null, false), bindingComponent);
	}
	@NonNull
	public static ItemWeekDayPickerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemWeekDayPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view without this layout's root tag causes a RuntimeException that shows the tag it
		// carried.
		if (!"layout/item_week_day_picker_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemWeekDayPickerBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): weekDayBean
		flag 1 (0x2L): null
	flag mapping end*/
}
