/*
 * Binds one refueling-coupon setting card to a CardBean: the card count goes into the getMoney
 * field and the formatted money into the payMoney field. inflate or bind builds the binding, and
 * the constructor keeps the six mapped views. setCardBean marks the bean dirty and requests a
 * rebind, which later runs executeBindings. Three views, level, close and chooseGift, are only
 * located by id and never written here, so callers wire them up themselves. mDirtyFlags, guarded
 * by the binding's lock, is the state shared by the setter, invalidateAll and executeBindings.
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
import com.os.mos.utils.StringUtils;

public class ItemRefuelingCouponsSettingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no binding expression to slots 3, 4 and 5
     * in the array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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
    public final EditText payMoney;
    @Nullable
    private CardBean mCardBean;
    @NonNull
    private final CardView rootCard;

    // dirty flag
    private long mDirtyFlags = -1;

    // ------------------create-----------------------
    public ItemRefuelingCouponsSettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root card, 1 and 2 are the two bound edit fields, and 3 to 5 are the
        // id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.chooseGift = (android.widget.TextView) bindings[5];
        this.close = (android.widget.ImageView) bindings[4];
        this.getMoney = (android.widget.EditText) bindings[2];
        // Binding tags are cleared only on views that carry one; the id-only views are not
        // touched.
        this.getMoney.setTag(null);
        this.level = (android.widget.TextView) bindings[3];
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.payMoney = (android.widget.EditText) bindings[1];
        this.payMoney.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills both fields even before any bean is set.
        invalidateAll();
    }

    public static ItemRefuelingCouponsSettingBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup root,
                                                             final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefuelingCouponsSettingBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup root,
                                                             final boolean attachToRoot,
                                                             @Nullable final DataBindingComponent bindingComponent) {
        return (ItemRefuelingCouponsSettingBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_refueling_coupons_setting, root, attachToRoot, bindingComponent);
    }

    public static ItemRefuelingCouponsSettingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefuelingCouponsSettingBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_refueling_coupons_setting, null, false),
                bindingComponent);
    }

    public static ItemRefuelingCouponsSettingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefuelingCouponsSettingBinding bind(@NonNull final View view,
                                                          @Nullable final DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag was not written for this layout, so the wrong view cannot
        // be bound.
        if (!"layout/item_refueling_coupons_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRefuelingCouponsSettingBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, and the 0x3 mask in executeBindings still covers it.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 5, the same id notified in setCardBean; any other id returns
        // false.
        if (5 == variableId) {
            setCardBean((CardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardBean(@Nullable final CardBean cardBean) {
        this.mCardBean = cardBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Example: the flags are 0x2 after construction and become 0x3 here, so the next
        // executeBindings rewrites both fields from the new bean.
        super.requestRebind();
    }

    @Nullable
    public CardBean getCardBean() {
        return mCardBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // ------------------(re)bind()-----------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock gives any later change its own
            // dirty bit and its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBeanCardCount = null;
        java.lang.String cardBeanMoneyFormatted = null;
        com.os.mos.bean.CardBean cardBean = mCardBean;
        java.lang.String cardBeanMoney = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both raw values stay null, yet the two StringUtils calls still run
            // and receive null.
            if (cardBean != null) {
                // read cardBean.card_count
                cardBeanCardCount = cardBean.getCard_count();
                // read cardBean.money
                cardBeanMoney = cardBean.getMoney();
            }
            // read StringUtils.forVoidString(cardBean.card_count)
            cardBeanCardCount = StringUtils.forVoidString(cardBeanCardCount);
            // read StringUtils.formatDouble(cardBean.money)
            cardBeanMoneyFormatted = StringUtils.formatDouble(cardBeanMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes straight into the edit fields, so text a user typed there is replaced by the
            // bean's values on a rebind.
            TextViewBindingAdapter.setText(this.getMoney, cardBeanCardCount);
            TextViewBindingAdapter.setText(this.payMoney, cardBeanMoneyFormatted);
        }
    }
}
