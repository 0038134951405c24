/*
 * Binds one CardBean to an editable voucher row. The card count goes through
 * StringUtils.forVoidString into the getMoney field, and the money goes through
 * StringUtils.formatDouble into the payMoney field. The level, close and chooseGift views are
 * public, but executeBindings never writes to them. Setting a bean marks dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings takes and clears the bits and rewrites both fields when
 * either bit is set. Each inflate and bind path ends in the constructor, which maps the views and
 * starts the first full binding.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.CardBean;

public class ItemVoucherSettingBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Three views are located by id and land in slots 3, 4 and 5; the root and the two edit
		// fields are found by tag in slots 0 to 2.
		sViewsWithIds.put(R.id.level, 3);
		sViewsWithIds.put(R.id.close, 4);
		sViewsWithIds.put(R.id.choose_gift, 5);
	}
	@NonNull
	public final TextView chooseGift;
	@NonNull
	public final ImageView close;
	@NonNull
	public final EditText getMoney;
	@NonNull
	public final TextView level;
	@NonNull
	private final CardView cardView;
	@NonNull
	public final EditText payMoney;
	// variables
	@Nullable
	private CardBean mCardBean;
	// runtime
	private long mDirtyFlags = -1L;

	public ItemVoucherSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The count 6 sizes the array for slots 0 to 5; each slot is cast below to its view type.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.chooseGift = (TextView) bindings[5];
		this.close = (ImageView) bindings[4];
		this.getMoney = (EditText) bindings[2];
		// Only the views found by tag have their tags cleared; chooseGift, close and level keep
		// whatever tag they had.
		this.getMoney.setTag(null);
		this.level = (TextView) bindings[3];
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.payMoney = (EditText) bindings[1];
		this.payMoney.setTag(null);
		setRootTag(root);
		// Flags start at -1, so a pass is pending from the start; invalidateAll sets it to 0x2 and
		// schedules that first pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets the flags to 0x2 rather than ORing into them, because any bit in 0x3 already
			// rewrites both fields.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reports pending work until executeBindings has cleared the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts only id 5 (cardBean); a value of another type fails the cast, and an unknown id
		// returns false without any change.
		boolean variableSet = true;
		// variable id of cardBean
		if (5 == variableId) {
			setCardBean((CardBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCardBean(@Nullable CardBean CardBean) {
		// The reference is stored outside the lock; only the flag update is synchronized.
		this.mCardBean = CardBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Listeners hear id 5 now; the fields are only rewritten when the scheduled rebind runs.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@Nullable
	public CardBean getCardBean() {
		return mCardBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, because no observable fields were registered with the superclass.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags in one locked step means a bean set during binding raises
		// 0x1 again and is bound on the next pass. Example: flags 0x2 after invalidateAll give 0x2
		// & 0x3 = 2, so both fields are rewritten.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String stringValueOfCardBeanCard_count = null;
		com.os.mos.bean.CardBean cardBean = mCardBean;
		java.lang.String cardBeanCard_count = null;
		java.lang.String stringValueOfCardBeanMoney = null;
		java.lang.String cardBeanMoney = null;

		if ((dirtyFlags & 0x3L) != 0) {
				// A null bean skips the getters, so both raw values reach the StringUtils calls as
				// null.
				if (cardBean != null) {
					// read cardBean.card_count
					cardBeanCard_count = cardBean.getCard_count();
					// read cardBean.money
					cardBeanMoney = cardBean.getMoney();
				}


				// read StringUtils.forVoidString(cardBean.card_count)
				stringValueOfCardBeanCard_count = com.os.mos.utils.StringUtils.forVoidString(cardBeanCard_count);
				// read StringUtils.formatDouble(cardBean.money)
				stringValueOfCardBeanMoney = com.os.mos.utils.StringUtils.formatDouble(cardBeanMoney);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Because a rebind overwrites the text of both edit fields, anything the user has
			// typed there is replaced with the bean's values.
			TextViewBindingAdapter.setText(this.getMoney, stringValueOfCardBeanCard_count);
			TextViewBindingAdapter.setText(this.payMoney, stringValueOfCardBeanMoney);
		}
	}
	@NonNull
	public static ItemVoucherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemVoucherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The layout resource and the root and attach choices are passed on to DataBindingUtil
		// unchanged.
		return DataBindingUtil.<ItemVoucherSettingBinding>inflate(inflater, com.os.mos.R.layout.item_voucher_setting, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemVoucherSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemVoucherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, then goes through bind so the tag check still applies.
		return bind(inflater.inflate(com.os.mos.R.layout.item_voucher_setting, null, false), bindingComponent);
	}
	@NonNull
	public static ItemVoucherSettingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemVoucherSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws RuntimeException unless the view carries the root tag of this layout, so views
		// inflated from other layouts cannot be bound here.
		if (!"layout/item_voucher_setting_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemVoucherSettingBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): cardBean
		flag 1 (0x2L): null
	flag mapping end*/
}
