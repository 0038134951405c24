/*
 * Binds one NoticeClassBean to the item_notice_class layout. The constructor maps the layout's
 * tagged views into fields, setNoticeClassBean stores the bean and marks it dirty, and
 * executeBindings later turns the bean's fields into texts, a color and visibilities. A single
 * mDirtyFlags word, guarded by synchronized(this), links the setters to the binding pass: bit 0x1
 * means the bean changed and bit 0x2 means everything must be redrawn. Either bit makes the pass
 * rewrite every bound view. A type of exactly 1 picks the normal look, and any other type,
 * including a null bean, picks the abnormal one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.NoticeClassBean;
import com.os.mos.utils.StringUtils;

public class ItemNoticeClassBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final CardView cardview;
	@NonNull
	public final LinearLayout llAbnormalShift;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView10;
	@NonNull
	private final TextView mboundView11;
	@NonNull
	private final TextView mboundView4;
	@NonNull
	private final LinearLayout mboundView5;
	@NonNull
	private final TextView mboundView6;
	@NonNull
	private final TextView mboundView7;
	@NonNull
	private final TextView mboundView8;

	@Nullable
	private NoticeClassBean mNoticeClassBean;
	/**
	 * Starts at -1L so every bit is set, which keeps hasPendingBindings true until the first
	 * binding pass clears it.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	public final TextView tvDateTime;
	@NonNull
	public final TextView tvPeriods;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cardview, 12);
	}

	/**
	 * Passes 0 local observable fields to the parent, which is why onFieldChange has nothing to
	 * handle. mapBindings fills 13 slots: index 0 is the root, 1 to 11 come from the layout's
	 * binding tags, and 12 comes from sViewsWithIds.
	 */
	public ItemNoticeClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
		this.cardview = (CardView) bindings[12];
		this.llAbnormalShift = (LinearLayout) bindings[9];
		// Each bound view's tag is cleared once it has been mapped, because the tag only served to
		// locate the view.
		this.llAbnormalShift.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (TextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (TextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (LinearLayout) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (TextView) bindings[8];
		this.mboundView8.setTag(null);
		this.tvDateTime = (TextView) bindings[3];
		this.tvDateTime.setTag(null);
		this.tvPeriods = (TextView) bindings[2];
		this.tvPeriods.setTag(null);
		setRootTag(root);
		// This must come last because it schedules the first pass, which reads every field
		// assigned above.
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized(this) {
			// Assigns 0x2 rather than ORing it in; since 0x2 lies inside the 0x3 mask checked by
			// executeBindings, the next pass rewrites every view whether or not a bean was set.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts, including the all-ones start value, so a fresh binding reports
			// pending work.
			return mDirtyFlags != 0;
		}
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 35 is the only variable this binding accepts; for any other id it returns false and
		// changes nothing, so callers can probe which binding takes a variable.
		if (35 == variableId) {
			// A value of another type fails this cast with a ClassCastException; null is accepted
			// and renders the abnormal look.
			setNoticeClassBean((NoticeClassBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setNoticeClassBean(@Nullable NoticeClassBean noticeClassBean) {
		// The field is written outside the lock and only the flag update is synchronized; the
		// binding pass reads the field after taking its flag snapshot.
		this.mNoticeClassBean = noticeClassBean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Property 35 is announced before the rebind is requested, so listeners learn of the new
		// bean even though the views update later.
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	@Nullable
	public NoticeClassBean getNoticeClassBean() {
		return mNoticeClassBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change ever triggers a rebind; edits
		// inside the same bean object show only after setNoticeClassBean or invalidateAll.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Takes and clears the flags in one locked step, so a setter that runs during this
			// pass sets a fresh bit and schedules another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean javaLangStringEqualsNoticeClassBeanTypeInt1 = false;
		double noticeClassBeanCardMoney = 0.0;
		double noticeClassBeanAccounts = 0.0;
		int noticeClassBeanNo = 0;
		java.lang.String noticeClassBeanPushTime = null;
		int noticeClassBeanRestGuns = 0;
		double noticeClassBeanMoney = 0.0;
		int noticeClassBeanType = 0;
		int noticeClassBeanTypeInt1ViewVISIBLEViewGONE = 0;
		java.lang.String mboundView7AndroidStringNoticeRealStringUtilsFormatDoubleNoticeClassBeanMoney = null;
		com.os.mos.bean.NoticeClassBean noticeClassBean = mNoticeClassBean;
		int noticeClassBeanTypeInt1MboundView4AndroidColorBlackMboundView4AndroidColorRed = 0;
		int noticeClassBeanDisSignGuns = 0;
		int noticeClassBeanTypeInt1ViewGONEViewVISIBLE = 0;
		java.lang.String noticeClassBeanNoTvPeriodsAndroidStringTimes = null;
		java.lang.String noticeClassBeanSignEndTime = null;
		java.lang.String mboundView6AndroidStringNoticeGetStringUtilsFormatDoubleNoticeClassBeanAccounts = null;
		java.lang.String mboundView11AndroidStringNoticeHasGunNoticeClassBeanRestGuns = null;
		java.lang.String mboundView10AndroidStringNoticeNoGunNoticeClassBeanDisSignGuns = null;
		java.lang.String mboundView8AndroidStringNoticeFavourStringUtilsFormatDoubleNoticeClassBeanCardMoney = null;
		java.lang.String noticeClassBeanTypeInt1MboundView4AndroidStringNoticeNormalMboundView4AndroidStringNoticeError = null;
		java.lang.String stringUtilsSubStringNoticeClassBeanPushTimeInt5Int16BooleanFalse = null;

		// Bits 0x1 and 0x2 both lead here; with a null bean every primitive stays 0 and every bean
		// string stays null, so type 0 selects the abnormal branch.
		if ((dirtyFlags & 0x3L) != 0) {



				if (noticeClassBean != null) {
					// read noticeClassBean.card_money
					noticeClassBeanCardMoney = noticeClassBean.getCard_money();
					// read noticeClassBean.accounts
					noticeClassBeanAccounts = noticeClassBean.getAccounts();
					// read noticeClassBean.no
					noticeClassBeanNo = noticeClassBean.getNo();
					// read noticeClassBean.push_time
					noticeClassBeanPushTime = noticeClassBean.getPush_time();
					// read noticeClassBean.rest_guns
					noticeClassBeanRestGuns = noticeClassBean.getRest_guns();
					// read noticeClassBean.money
					noticeClassBeanMoney = noticeClassBean.getMoney();
					// read noticeClassBean.type
					noticeClassBeanType = noticeClassBean.getType();
					// read noticeClassBean.dis_sign_guns
					noticeClassBeanDisSignGuns = noticeClassBean.getDis_sign_guns();
					// read noticeClassBean.sign_end_time
					noticeClassBeanSignEndTime = noticeClassBean.getSign_end_time();
				}


				// read StringUtils.formatDouble(noticeClassBean.card_money)
				java.lang.String stringUtilsFormatDoubleNoticeClassBeanCardMoney = StringUtils.formatDouble(noticeClassBeanCardMoney);
				// read StringUtils.formatDouble(noticeClassBean.accounts)
				java.lang.String stringUtilsFormatDoubleNoticeClassBeanAccounts = StringUtils.formatDouble(noticeClassBeanAccounts);
				// read String.valueOf(noticeClassBean.no) + tvPeriods.getResources().getString(R.string.times)
				noticeClassBeanNoTvPeriodsAndroidStringTimes = (String.valueOf(noticeClassBeanNo)) + (tvPeriods.getResources().getString(R.string.times));
				// read StringUtils.subString(noticeClassBean.push_time, 5, 16, false)
				stringUtilsSubStringNoticeClassBeanPushTimeInt5Int16BooleanFalse = StringUtils.subString(noticeClassBeanPushTime, 5, 16, false);
				// read mboundView11.getResources().getString(R.string.notice_has_gun) + String.valueOf(noticeClassBean.rest_guns)
				mboundView11AndroidStringNoticeHasGunNoticeClassBeanRestGuns = (mboundView11.getResources().getString(R.string.notice_has_gun)) + (String.valueOf(noticeClassBeanRestGuns));
				// read StringUtils.formatDouble(noticeClassBean.money)
				java.lang.String stringUtilsFormatDoubleNoticeClassBeanMoney = StringUtils.formatDouble(noticeClassBeanMoney);
				// read noticeClassBean.type == 1
				javaLangStringEqualsNoticeClassBeanTypeInt1 = (noticeClassBeanType) == (1);
				// read mboundView10.getResources().getString(R.string.notice_no_gun) + String.valueOf(noticeClassBean.dis_sign_guns)
				mboundView10AndroidStringNoticeNoGunNoticeClassBeanDisSignGuns = (mboundView10.getResources().getString(R.string.notice_no_gun)) + (String.valueOf(noticeClassBeanDisSignGuns));
			if((dirtyFlags & 0x3L) != 0) {
				if(javaLangStringEqualsNoticeClassBeanTypeInt1) {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
				}
			}


				// read mboundView8.getResources().getString(R.string.notice_favour) + String.valueOf(StringUtils.formatDouble(noticeClassBean.card_money))
				mboundView8AndroidStringNoticeFavourStringUtilsFormatDoubleNoticeClassBeanCardMoney = (mboundView8.getResources().getString(R.string.notice_favour)) + (String.valueOf(stringUtilsFormatDoubleNoticeClassBeanCardMoney));
				// read mboundView6.getResources().getString(R.string.notice_get) + String.valueOf(StringUtils.formatDouble(noticeClassBean.accounts))
				mboundView6AndroidStringNoticeGetStringUtilsFormatDoubleNoticeClassBeanAccounts = (mboundView6.getResources().getString(R.string.notice_get)) + (String.valueOf(stringUtilsFormatDoubleNoticeClassBeanAccounts));
				// read mboundView7.getResources().getString(R.string.notice_real) + String.valueOf(stringUtilsFormatDoubleNoticeClassBeanMoney)
				mboundView7AndroidStringNoticeRealStringUtilsFormatDoubleNoticeClassBeanMoney = (mboundView7.getResources().getString(R.string.notice_real)) + (String.valueOf(stringUtilsFormatDoubleNoticeClassBeanMoney));


				// read javaLangStringEqualsNoticeClassBeanTypeInt1 ? View.VISIBLE : View.GONE
				noticeClassBeanTypeInt1ViewVISIBLEViewGONE = ((javaLangStringEqualsNoticeClassBeanTypeInt1) ? (View.VISIBLE) : (View.GONE));
				// read javaLangStringEqualsNoticeClassBeanTypeInt1 ? View.GONE : View.VISIBLE
				noticeClassBeanTypeInt1ViewGONEViewVISIBLE = ((javaLangStringEqualsNoticeClassBeanTypeInt1) ? (View.GONE) : (View.VISIBLE));


			// read javaLangStringEqualsNoticeClassBeanTypeInt1 ? @color/black : @color/red
			noticeClassBeanTypeInt1MboundView4AndroidColorBlackMboundView4AndroidColorRed = ((javaLangStringEqualsNoticeClassBeanTypeInt1) ? (getColorFromResource(mboundView4, R.color.black)) : (getColorFromResource(mboundView4, R.color.red)));
			// read javaLangStringEqualsNoticeClassBeanTypeInt1 ? mboundView4.getResources().getString(R.string.notice_normal) : mboundView4.getResources().getString(R.string.notice_error)
			noticeClassBeanTypeInt1MboundView4AndroidStringNoticeNormalMboundView4AndroidStringNoticeError = ((javaLangStringEqualsNoticeClassBeanTypeInt1) ? (mboundView4.getResources().getString(R.string.notice_normal)) : (mboundView4.getResources().getString(R.string.notice_error)));
		}
		// The value computation above and these view writes sit under the same 0x3 mask, so every
		// value written here was just computed. Worked case: type 2 leaves llAbnormalShift
		// VISIBLE, hides mboundView5 and shows the notice_error text in red on mboundView4; type 1
		// gives the reverse, with notice_normal in black.
		if ((dirtyFlags & 0x3L) != 0) {

			this.llAbnormalShift.setVisibility(noticeClassBeanTypeInt1ViewGONEViewVISIBLE);
			// The push time goes through StringUtils.subString with positions 5 and 16 and false,
			// and its result is set as it comes back.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringUtilsSubStringNoticeClassBeanPushTimeInt5Int16BooleanFalse);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringNoticeNoGunNoticeClassBeanDisSignGuns);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringNoticeHasGunNoticeClassBeanRestGuns);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noticeClassBeanTypeInt1MboundView4AndroidStringNoticeNormalMboundView4AndroidStringNoticeError);
			this.mboundView4.setTextColor(noticeClassBeanTypeInt1MboundView4AndroidColorBlackMboundView4AndroidColorRed);
			this.mboundView5.setVisibility(noticeClassBeanTypeInt1ViewVISIBLEViewGONE);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringNoticeGetStringUtilsFormatDoubleNoticeClassBeanAccounts);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringNoticeRealStringUtilsFormatDoubleNoticeClassBeanMoney);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringNoticeFavourStringUtilsFormatDoubleNoticeClassBeanCardMoney);
			// The sign end time is shown without formatting; a null bean passes null straight
			// through.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, noticeClassBeanSignEndTime);
			// For example, no = 3 shows "3" followed by the times string, and a null bean shows
			// "0" followed by it.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriods, noticeClassBeanNoTvPeriodsAndroidStringTimes);
		}
	}
	@NonNull
	public static ItemNoticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component; as with LayoutInflater, the root supplies
		// layout parameters and is attached to only when attachToRoot is true.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemNoticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemNoticeClassBinding)DataBindingUtil.<ItemNoticeClassBinding>inflate(inflater, R.layout.item_notice_class, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemNoticeClassBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemNoticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root gets no parent layout parameters, and then goes
		// through bind and its tag check.
		return bind(inflater.inflate(R.layout.item_notice_class, null, false), bindingComponent);
	}
	@NonNull
	public static ItemNoticeClassBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemNoticeClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root view must carry this layout's variant-0 tag; a view from any other layout fails
		// here with a RuntimeException, before the constructor's casts run.
		if (!"layout/item_notice_class_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemNoticeClassBinding(bindingComponent, view);
	}
}
