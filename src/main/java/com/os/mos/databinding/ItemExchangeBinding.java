/*
 * Presents one ExchangeBean as a points-exchange card: executeBindings copies the push time and
 * the day into two TextViews and builds the count line from nums and integrals. Setting the bean
 * or invalidateAll marks mDirtyFlags and schedules a rebind, and the constructor captures the
 * views and queues the first pass. The card view is captured by id only and carries no binding
 * here. The bean is not observed, so changes to its fields appear only when it is set again or the
 * binding is invalidated.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.os.mos.bean.ExchangeBean;

/**
 * Binds one ExchangeBean to a points-exchange reminder: the push time above the card, the day of
 * the exchanges, their number and the points spent. cardview takes the adapter's click.
 */
public class ItemExchangeBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only the card, the one view captured by id without a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 comes after the tagged slots 0 to 3, hence the five slots in mapBindings.
        sViewsWithIds.put(R.id.cardview, 4);
    }
    // views
    @NonNull
    public final CardView cardview;
    /**
     * Slots 0 to 3 hold the root LinearLayout, then the push time, day and count texts.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private ExchangeBean mExchangeBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A field count of 0 means no observable field is registered.
     */
    public ItemExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The card's tag is left as it is; only views taken from binding tags are cleared below.
        this.cardview = (CardView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root for lookup from the view.
        setRootTag(root);
        // Queues the first pass, so the count line is built even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping a pending 0x1; 0x2 still passes the 0x3 mask, so all three
                // texts are rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is handled; others return false untouched, and a non-ExchangeBean under 11
        // throws ClassCastException.
        if (11 == variableId) {
            setExchangeBean((ExchangeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass sends null to both time texts and builds the count line from
     * zeros.
     */
    public void setExchangeBean(@Nullable ExchangeBean ExchangeBean) {
        this.mExchangeBean = ExchangeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies on the same id setVariable accepts before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public ExchangeBean getExchangeBean() {
        return mExchangeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, since nothing was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a set made during this pass raise a new bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so all four getters use the same bean.
        com.os.mos.bean.ExchangeBean exchangeBean = mExchangeBean;
        java.lang.String exchangeBeanPushTime = null;
        java.lang.String exchangeBeanDatetime = null;
        // Both counts default to 0, the value used when the bean is null.
        int exchangeBeanNums = 0;
        int exchangeBeanIntegrals = 0;
        java.lang.String countText = null;

        // Example: with nums 3 and integrals 150 the count line is the first fixed fragment, then
        // 3, the middle fragment, 150 and the last fragment, joined with no spaces added.
        if ((dirtyFlags & 0x3L) != 0) {
            if (exchangeBean != null) {
                // read exchangeBean.push_time
                exchangeBeanPushTime = exchangeBean.getPush_time();
                // read exchangeBean.datetime
                exchangeBeanDatetime = exchangeBean.getDatetime();
                // read exchangeBean.nums
                exchangeBeanNums = exchangeBean.getNums();
                // read exchangeBean.integrals
                exchangeBeanIntegrals = exchangeBean.getIntegrals();
            }

            // read "兑换" + exchangeBean.nums + "次，共" + exchangeBean.integrals + "积分"
            countText = "兑换" + exchangeBeanNums + "次，共" + exchangeBeanIntegrals + "积分";
        }
        // Same mask as the computing block, so the texts are written only after being computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, exchangeBeanPushTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exchangeBeanDatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countText);
        }
    }
    /**
     * Default-component overload; attachToRoot decides whether root receives the card.
     */
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemExchangeBinding>inflate(inflater, R.layout.item_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so parent layout parameters are not applied, then checks the tag in
     * bind.
     */
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_exchange, null, false), bindingComponent);
    }
    @NonNull
    public static ItemExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as the root of item_exchange, including one with no tag, raises a
        // RuntimeException naming the tag found.
        if (!"layout/item_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExchangeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): exchangeBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
