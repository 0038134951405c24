/*
 * Drives an expandable cashier record from one SystemCashBean: executeBindings writes the customer
 * name, amount text, pay time and payment way into four tagged TextViews, and shows or hides the
 * detail block from the bean's ifExpand. The nine views listed by id are only captured and exposed
 * as public fields; nothing in this class writes to them. Setting the bean or invalidateAll marks
 * mDirtyFlags and schedules a rebind, and the constructor queues the first pass. No listener is
 * placed on the bean, so a change to ifExpand takes effect only after the bean is set again or the
 * binding is invalidated.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.os.mos.bean.SystemCashBean;

/**
 * Binds one SystemCashBean to an expandable cashier record: the customer, the amount due, the
 * time and the way of payment, and the detail part shown while the bean's ifExpand is 1. The
 * detail texts are looked up by id and filled once the record's detail has loaded.
 */
public class ItemDetailSystemBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, each with its slot in the mapped
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 follow the tagged slots 0 to 5, giving the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.order, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.pay_way, 10);
        sViewsWithIds.put(R.id.cashier, 11);
        sViewsWithIds.put(R.id.count, 12);
        sViewsWithIds.put(R.id.card, 13);
        sViewsWithIds.put(R.id.cash, 14);
    }
    // views
    @NonNull
    public final TextView card;
    @NonNull
    public final TextView cash;
    @NonNull
    public final TextView cashier;
    @NonNull
    public final TextView count;
    /**
     * The expandable block; its visibility is the only non-text value this class binds.
     */
    @NonNull
    public final LinearLayout detail;
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView order;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final TextView time;
    /**
     * Tag slots 0 to 4 hold the root and the four texts in the order name, amount, time, way.
     */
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
    // variables
    @Nullable
    private SystemCashBean mSystemCashBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 to super registers no observed fields.
     */
    public ItemDetailSystemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: 0 to 5 come from binding tags, 6 to 14 from the ids listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // The id-only views keep their tags untouched, since they carried no binding tag to clear.
        this.card = (TextView) bindings[13];
        this.cash = (TextView) bindings[14];
        this.cashier = (TextView) bindings[11];
        this.count = (TextView) bindings[12];
        // detail has an id too, but its visibility expression places it among the tagged slots, so
        // its tag is cleared like those of the bound texts.
        this.detail = (LinearLayout) bindings[5];
        this.detail.setTag(null);
        this.item = (LinearLayout) bindings[6];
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
        this.name = (TextView) bindings[9];
        this.order = (TextView) bindings[7];
        this.payWay = (TextView) bindings[10];
        this.time = (TextView) bindings[8];
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Queues the first pass, which also applies the detail visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, discarding a pending 0x1; 0x2 passes the same 0x3 mask, so every
                // text and the visibility are reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is the only variable; other ids return false without change, and a value of
        // another type throws ClassCastException at the cast.
        if (59 == variableId) {
            setSystemCashBean((SystemCashBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same bean again after changing its ifExpand is enough to expand or collapse the
     * row, because the flag is raised whether or not the bean is a new object.
     */
    public void setSystemCashBean(@Nullable SystemCashBean SystemCashBean) {
        this.mSystemCashBean = SystemCashBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable accepts.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public SystemCashBean getSystemCashBean() {
        return mSystemCashBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so this never requests a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so a set during this pass raises its own bit for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the five getters on the same bean.
        com.os.mos.bean.SystemCashBean systemCashBean = mSystemCashBean;
        java.lang.String systemCashBeanCustomName = null;
        java.lang.String systemCashBeanOrderTotal = null;
        java.lang.String systemCashBeanPayTime = null;
        java.lang.String systemCashBeanTradeType = null;
        // Starts at 0, so a null bean leaves the detail block GONE.
        int systemCashBeanIfExpand = 0;
        java.lang.String totalText = null;
        java.lang.String wayText = null;
        int detailVisibility = 0;

        // Example: flags of 0x1 after a set pass the 0x3 mask; with ifExpand 1 the detail becomes
        // VISIBLE, and with ifExpand 0 or 2 it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The order total is a String here and is appended to the yuan text as it stands, so a
            // value of 25.5 shows as 25.5 followed by the currency string, with no rounding.
            if (systemCashBean != null) {
                // read systemCashBean.custom_name
                systemCashBeanCustomName = systemCashBean.getCustom_name();
                // read systemCashBean.order_total
                systemCashBeanOrderTotal = systemCashBean.getOrder_total();
                // read systemCashBean.pay_time
                systemCashBeanPayTime = systemCashBean.getPay_time();
                // read systemCashBean.trade_type
                systemCashBeanTradeType = systemCashBean.getTrade_type();
                // read systemCashBean.ifexpand
                systemCashBeanIfExpand = systemCashBean.getIfExpand();
            }

            // read systemCashBean.order_total + @string/yuan
            totalText = systemCashBeanOrderTotal + mboundView2.getResources().getString(R.string.yuan);
            // read StringUtils.getPayWayType(systemCashBean.trade_type)
            wayText = com.os.mos.utils.StringUtils.getPayWayType(systemCashBeanTradeType);
            // read systemCashBean.ifexpand == 1 ? View.VISIBLE : View.GONE
            detailVisibility = systemCashBeanIfExpand == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes only under the same mask, so the visibility and the texts change together in one
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, systemCashBeanCustomName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, systemCashBeanPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wayText);
            // GONE takes the block out of layout, so a collapsed row leaves no space for it.
            this.detail.setVisibility(detailVisibility);
        }
    }
    /**
     * Default-component overload; attachToRoot decides whether root receives the row.
     */
    @NonNull
    public static ItemDetailSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDetailSystemBinding>inflate(inflater, R.layout.item_detail_system, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so parent layout parameters are not applied, before bind checks
     * the tag.
     */
    @NonNull
    public static ItemDetailSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_system, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDetailSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailSystemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for item_detail_system, or one with no tag, raises a RuntimeException
        // naming the tag found.
        if (!"layout/item_detail_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailSystemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): systemCashBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
