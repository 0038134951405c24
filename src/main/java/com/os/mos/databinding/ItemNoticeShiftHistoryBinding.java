/*
 * Binds one shift-history row: it turns a ShiftHistoryBean's sequence number, start and end times,
 * accounts amount and money amount into five TextView texts. Each text joins a string resource
 * read from the target view with one bean value. Number texts put the value first; all others put
 * the resource first. The inflate and bind factories create the binding over
 * item_notice_shift_history, and setShiftHistoryBean marks it dirty and requests a rebind.
 * executeBindings takes and clears the shared dirty flags under the instance lock, then rebuilds
 * and writes all five texts together.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;

public class ItemNoticeShiftHistoryBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is located by its binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the notice_get_money prefix followed by the accounts amount.
     */
    @NonNull
    private final android.widget.TextView accountsView;
    /**
     * Shows the notice_class_off prefix followed by the end time.
     */
    @NonNull
    private final android.widget.TextView endTimeView;
    /**
     * Shows the notice_real_money prefix followed by the money amount.
     */
    @NonNull
    private final android.widget.TextView moneyView;
    /**
     * Shows the sequence number followed by the times suffix.
     */
    @NonNull
    private final android.widget.TextView noView;
    /**
     * Shows the notice_class_turn prefix followed by the start time.
     */
    @NonNull
    private final android.widget.TextView startTimeView;
    // variables
    @Nullable
    private com.os.mos.bean.ShiftHistoryBean mShiftHistoryBean;
    // 0x1: bean changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Passing 0 to super registers no observable fields; changes inside the bean reach the views
     * only when the bean is set again.
     */
    public ItemNoticeShiftHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects 6 tagged views: 0 root, 1 number, 2 start time, 3 end time, 4
        // accounts, 5 money; the assignments below follow field names, not index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.accountsView = (android.widget.TextView) bindings[4];
        // Each mapped view has its lookup tag cleared once it has been captured.
        this.accountsView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[3];
        this.endTimeView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[5];
        this.moneyView.setTag(null);
        this.noView = (android.widget.TextView) bindings[1];
        this.noView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[2];
        this.startTimeView.setTag(null);
        // Records this binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Overwrites the initial -1 with the invalidate-all bit and schedules the first pass, so
        // even a bean-less row shows its prefixes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since 0x2 by itself already triggers a full recompute.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 50 is recognised; other ids return false, and a wrong object type with id 50
        // throws ClassCastException at the cast.
        if (50 == variableId) {
            setShiftHistoryBean((com.os.mos.bean.ShiftHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShiftHistoryBean(@Nullable com.os.mos.bean.ShiftHistoryBean ShiftHistoryBean) {
        // Null is allowed; the next pass then falls back to the zero and null defaults declared in
        // executeBindings.
        this.mShiftHistoryBean = ShiftHistoryBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before id 50 is announced and the rebind is requested, so the scheduled
        // pass picks up this bean.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.bean.ShiftHistoryBean getShiftHistoryBean() {
        return mShiftHistoryBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String shiftHistoryBeanEndtime = null;
        // Stays 0 with no bean, so the money text becomes the prefix plus "0.0".
        double shiftHistoryBeanMoney = 0;
        java.lang.String shiftHistoryBeanStarttime = null;
        android.content.res.Resources accountsViewResources = null;
        java.lang.String accountsViewAndroidStringNoticeGetMoneyDouble = null;
        java.lang.String noViewAndroidStringTimes = null;
        // Stays 0 with no bean, giving the prefix plus "0.0" in the accounts view.
        double shiftHistoryBeanAccounts = 0;
        android.content.res.Resources moneyViewResources = null;
        java.lang.String startTimeViewAndroidStringNoticeClassTurnShiftHistoryBeanStarttime = null;
        java.lang.String startTimeViewAndroidStringNoticeClassTurn = null;
        java.lang.String moneyViewAndroidStringNoticeRealMoney = null;
        // Stays 0 with no bean, so the number view reads "0" followed by the times suffix.
        int shiftHistoryBeanNo = 0;
        java.lang.String noViewAndroidStringTimesint = null;
        android.content.res.Resources endTimeViewResources = null;
        java.lang.String endTimeViewAndroidStringNoticeClassOffShiftHistoryBeanEndtime = null;
        java.lang.String accountsViewAndroidStringNoticeGetMoney = null;
        java.lang.String moneyViewAndroidStringNoticeRealMoneyDouble = null;
        java.lang.String endTimeViewAndroidStringNoticeClassOff = null;
        android.content.res.Resources startTimeViewResources = null;
        android.content.res.Resources noViewResources = null;

        synchronized (this) {
            // Taking and zeroing under one lock lets a concurrent setter mark a new change and
            // request another pass, instead of that change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.ShiftHistoryBean shiftHistoryBean = mShiftHistoryBean;

        // 0x3 covers both the bean-changed and invalidate-all bits; either one recomputes all five
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only a present bean is read; otherwise the declared defaults remain: null times
                // and zero numbers.
                if (shiftHistoryBean != null) {
                    // read shiftHistoryBean.endtime
                    shiftHistoryBeanEndtime = shiftHistoryBean.getEnd_time();
                    // read shiftHistoryBean.money
                    shiftHistoryBeanMoney = shiftHistoryBean.getMoney();
                    // read shiftHistoryBean.starttime
                    shiftHistoryBeanStarttime = shiftHistoryBean.getStart_time();
                    // read shiftHistoryBean.accounts
                    shiftHistoryBeanAccounts = shiftHistoryBean.getAccounts();
                    // read shiftHistoryBean.no
                    shiftHistoryBeanNo = shiftHistoryBean.getNo();
                }


                // read accountsView.getResources()
                accountsViewResources = accountsView.getResources();
                // read accountsView.getResources().getString(R.string.notice_get_money)
                accountsViewAndroidStringNoticeGetMoney = accountsViewResources.getString(R.string.notice_get_money);
                // read endTimeView.getResources()
                endTimeViewResources = endTimeView.getResources();
                // read endTimeView.getResources().getString(R.string.notice_class_off)
                endTimeViewAndroidStringNoticeClassOff = endTimeViewResources.getString(R.string.notice_class_off);
                // read moneyView.getResources()
                moneyViewResources = moneyView.getResources();
                // read moneyView.getResources().getString(R.string.notice_real_money)
                moneyViewAndroidStringNoticeRealMoney = moneyViewResources.getString(R.string.notice_real_money);
                // read noView.getResources()
                noViewResources = noView.getResources();
                // read noView.getResources().getString(R.string.times)
                noViewAndroidStringTimes = noViewResources.getString(R.string.times);
                // read startTimeView.getResources()
                startTimeViewResources = startTimeView.getResources();
                // read startTimeView.getResources().getString(R.string.notice_class_turn)
                startTimeViewAndroidStringNoticeClassTurn = startTimeViewResources.getString(R.string.notice_class_turn);


                // read (accountsView.getResources().getString(R.string.notice_get_money)) + (String.valueOf(shiftHistoryBean.accounts))
                accountsViewAndroidStringNoticeGetMoneyDouble = accountsViewAndroidStringNoticeGetMoney + (String.valueOf(shiftHistoryBeanAccounts));
                // read (endTimeView.getResources().getString(R.string.notice_class_off)) + (shiftHistoryBean.endtime)
                endTimeViewAndroidStringNoticeClassOffShiftHistoryBeanEndtime = endTimeViewAndroidStringNoticeClassOff + (shiftHistoryBeanEndtime);
                // read (moneyView.getResources().getString(R.string.notice_real_money)) + (String.valueOf(shiftHistoryBean.money))
                moneyViewAndroidStringNoticeRealMoneyDouble = moneyViewAndroidStringNoticeRealMoney + (String.valueOf(shiftHistoryBeanMoney));
                // read (shiftHistoryBean.no) + (noView.getResources().getString(R.string.times))
                noViewAndroidStringTimesint = (shiftHistoryBeanNo) + noViewAndroidStringTimes;
                // read (startTimeView.getResources().getString(R.string.notice_class_turn)) + (shiftHistoryBean.starttime)
                startTimeViewAndroidStringNoticeClassTurnShiftHistoryBeanStarttime = startTimeViewAndroidStringNoticeClassTurn + (shiftHistoryBeanStarttime);
        }
        // Views are written only when the mask matched, so a pass with clear flags leaves every
        // text untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // String.valueOf on a double always shows a fraction: accounts 100 gives the prefix
            // plus "100.0", and 12.5 gives the prefix plus "12.5".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountsView, accountsViewAndroidStringNoticeGetMoneyDouble);
            // A null end time is concatenated as the text null after the class-off prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, endTimeViewAndroidStringNoticeClassOffShiftHistoryBeanEndtime);
            // Formatted like the accounts text: money 36 becomes the prefix plus "36.0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, moneyViewAndroidStringNoticeRealMoneyDouble);
            // The number comes first here: no 3 with suffix "S" gives "3S".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noView, noViewAndroidStringTimesint);
            // A null start time is concatenated as the text null after the class-turn prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, startTimeViewAndroidStringNoticeClassTurnShiftHistoryBeanStarttime);
        }
    }
    @NonNull
    public static ItemNoticeShiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeShiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent, attaches only if asked, and returns the
        // binding it creates.
        return android.databinding.DataBindingUtil.<ItemNoticeShiftHistoryBinding>inflate(inflater, com.os.mos.R.layout.item_notice_shift_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeShiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeShiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so parent layout params do not apply, then
        // checks the tag through bind.
        return bind(inflater.inflate(com.os.mos.R.layout.item_notice_shift_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNoticeShiftHistoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeShiftHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException naming the tag it
        // actually had.
        if (!"layout/item_notice_shift_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeShiftHistoryBinding(bindingComponent, view);
    }
}
