/*
 * Fills one tier row from a CardBean. The first TextView shows the money passed through
 * StringUtils.formatDouble with 100.0, followed by the yuan string. The second shows the title, a
 * comma, the card count and the paper string. The bean arrives through setCardBean, or setVariable
 * with id 5, which sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, builds both strings and sets them; the
 * level view is mapped for outside code and never written here.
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
import com.os.mos.bean.CardBean;

/**
 * Binds one CardBean to a tier row of an activity's detail: the money of the tier and the
 * coupon given with its count. level is looked up by id; the adapter numbers it.
 */
public class ItemVoucherLevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // level carries no binding expression, so it is found by its id and placed in slot 3,
        // after the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level, 3);
    }
    // views
    @NonNull
    public final TextView level;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private CardBean mCardBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVoucherLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 and 2 are the bound text views, 3 is level. Only the tagged
        // views have their tags set to null; level's tag is left untouched.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.level = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass, since executeBindings tests mask 0x3 whatever
                // bit 0x1 held.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 5, the id that setCardBean passes to notifyPropertyChanged; other ids
        // return false. A value that is not a CardBean fails the cast with ClassCastException.
        if (5 == variableId) {
            setCardBean((CardBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardBean(@Nullable CardBean CardBean) {
        // The reference is stored before bit 0x1 is set, so the next pass reads this bean. Null is
        // allowed and handled in executeBindings.
        this.mCardBean = CardBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public CardBean getCardBean() {
        return mCardBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock means a setCardBean that lands during this
            // pass sets bits for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.CardBean cardBean = mCardBean;
        java.lang.String cardBeanMoney = null;
        java.lang.String cardBeanTitle = null;
        java.lang.String cardBeanCardCount = null;
        java.lang.String moneyText = null;
        java.lang.String paperText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, all three fields stay null and formatDouble receives null. Java
            // string concatenation writes the null title and count as the text null, so the second
            // view reads "null, null" before the paper string. With title "Coupon" and count "3",
            // it reads "Coupon, 3" before that string.
            if (cardBean != null) {
                // read cardBean.money
                cardBeanMoney = cardBean.getMoney();
                // read cardBean.title
                cardBeanTitle = cardBean.getTitle();
                // read cardBean.card_count
                cardBeanCardCount = cardBean.getCard_count();
            }

            // read StringUtils.formatDouble(cardBean.money, 100.0) + @string/yuan
            moneyText = com.os.mos.utils.StringUtils.formatDouble(cardBeanMoney, 100.0) + mboundView1.getResources().getString(R.string.yuan);
            // read cardBean.title + ", " + cardBean.card_count + @string/paper
            paperText = cardBeanTitle + ", " + cardBeanCardCount + mboundView2.getResources().getString(R.string.paper);
        }
        // Mask 0x3 means either a new bean or a full invalidate. Both suffixes are read from the
        // target views' resources on every pass, not cached.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paperText);
        }
    }
    @NonNull
    public static ItemVoucherLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVoucherLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_voucher_level and returns the binding built for
        // it, with the given component.
        return DataBindingUtil.<ItemVoucherLevelBinding>inflate(inflater, R.layout.item_voucher_level, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVoucherLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVoucherLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.item_voucher_level, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVoucherLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVoucherLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/item_voucher_level_0; any other tag throws
        // RuntimeException naming the tag found.
        if (!"layout/item_voucher_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoucherLevelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cardBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
