/*
 * Binds one CardBean to a voucher result row. The card's money goes into one text view, and its
 * title with its card count goes into another; each text ends with a string resource. setCardBean
 * or setVariable marks dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later takes the bits, clears them and rewrites both texts when either
 * bit is set. Each static inflate and bind method ends in the constructor, which maps the layout's
 * views and starts the first full binding.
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
import com.os.mos.bean.CardBean;
import com.os.mos.utils.StringUtils;

public class ItemVoucherResultSettingBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the level view's id to slot 3 of the array that mapBindings returns, so that view is
	 * found by its id.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.level, 3);
	}
	@NonNull
	public final TextView level;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView moneyView;
	@NonNull
	private final TextView paperView;
	// variables
	@Nullable
	private CardBean mCardBean;
	// runtime
	private long mDirtyFlags = -1L;

	public ItemVoucherResultSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The count 4 gives slots 0 to 3: the root and the two text views fill slots 0 to 2, and
		// level fills slot 3 through sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.level = (TextView) bindings[3];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears each tagged view's tag once mapBindings has located it; level is left alone
		// because it was found by id.
		this.rootLayout.setTag(null);
		this.moneyView = (TextView) bindings[1];
		this.moneyView.setTag(null);
		this.paperView = (TextView) bindings[2];
		this.paperView.setTag(null);
		// setRootTag links the root view to this binding, so the binding can later be looked up
		// from that view.
		setRootTag(root);
		// mDirtyFlags starts at -1 (every bit set); invalidateAll narrows it to 0x2 and schedules
		// the first pass that fills the texts.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, because executeBindings treats any bit in 0x3 as a reason
			// to rewrite every text.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until executeBindings clears the flags, and again after any
			// setter or invalidateAll call.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only id 5 (cardBean) is accepted, and the cast throws ClassCastException for a value of
		// another type; any other id changes nothing and returns false.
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
		// The field is written outside the lock; only the dirty bit is guarded.
		this.mCardBean = CardBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies listeners with id 5 and then only schedules a rebind, so the texts change
		// later, not inside this call.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@Nullable
	public CardBean getCardBean() {
		return mCardBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, because the superclass was given 0 observable fields, so no field change
		// leads to a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the flags in one locked step, so a setCardBean that arrives during
		// binding sets 0x1 again and gets its own pass. Example: with flags 0x1, 0x1 & 0x3 = 1, so
		// both blocks below run.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String cardBeanCard_count = null;
		com.os.mos.bean.CardBean cardBean = mCardBean;
		java.lang.String cardBeanTitle = null;
		java.lang.String stringFormatCardBeanTitleIn11CardBeanCard_count = null;
		java.lang.String cardBeanMoney = null;
		java.lang.String stringFormatCardBeanCard_countIn11CardBeanMoney = null;

		if ((dirtyFlags & 0x3L) != 0) {
				// With a null bean none of the getters run, and all three values stay null before
				// they are combined below.
				if (cardBean != null) {
					// read cardBean.card_count
					cardBeanCard_count = cardBean.getCard_count();
					// read cardBean.title
					cardBeanTitle = cardBean.getTitle();
					// read cardBean.money
					cardBeanMoney = cardBean.getMoney();
				}

				// read cardBean.title + ", " + cardBean.card_count
				stringFormatCardBeanTitleIn11CardBeanCard_count = cardBeanTitle + ", " + cardBeanCard_count;
				// read StringUtils.formatDouble(cardBean.money, 100.0) + @string/yuan
				stringFormatCardBeanCard_countIn11CardBeanMoney = StringUtils.formatDouble(cardBeanMoney,100.0)+this.moneyView.getResources().getString(R.string.yuan);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The money text is StringUtils.formatDouble(money, 100.0) plus the yuan string. The
			// paper text is the title, a comma and space, then the card count, plus the paper
			// string; for example, title A and count 3 give "A, 3" followed by the paper string.
			TextViewBindingAdapter.setText(this.moneyView, stringFormatCardBeanCard_countIn11CardBeanMoney);
			TextViewBindingAdapter.setText(this.paperView, stringFormatCardBeanTitleIn11CardBeanCard_count+this.paperView.getResources().getString(R.string.paper));
		}
	}
	@NonNull
	public static ItemVoucherResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component held by DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemVoucherResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout into root, attaches it only when attachToRoot is
		// true, and returns the binding built for it.
		return DataBindingUtil.<ItemVoucherResultSettingBinding>inflate(inflater, com.os.mos.R.layout.item_voucher_result_setting, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemVoucherResultSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemVoucherResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the view is not attached, then checks it through bind.
		return bind(inflater.inflate(com.os.mos.R.layout.item_voucher_result_setting, null, false), bindingComponent);
	}
	@NonNull
	public static ItemVoucherResultSettingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemVoucherResultSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root of this data-binding layout carries this exact tag, so a view inflated from any
		// other layout fails here with a RuntimeException that shows the tag it found.
		if (!"layout/item_voucher_result_setting_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemVoucherResultSettingBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): cardBean
		flag 1 (0x2L): null
	flag mapping end*/
}
