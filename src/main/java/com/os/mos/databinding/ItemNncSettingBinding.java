/*
 * Binds a GiftBean to a card layout whose EditText shows the bean's num value, and exposes four
 * child views as public fields. Three of those views are found by resource id through
 * viewsWithIds; the EditText and the CardView root are found by binding tag. setGiftBean marks
 * mDirtyFlags and schedules a rebind, and executeBindings then reads the flags under the instance
 * lock and sets only the EditText's text.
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

import com.os.mos.R;
import com.os.mos.utils.StringUtils;

public class ItemNncSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to array slots for mapBindings: level to 2, close to 3 and choose_gift to
        // 4. Slot 0 is the root and slot 1 the tagged EditText.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.level, 2);
        viewsWithIds.put(R.id.close, 3);
        viewsWithIds.put(R.id.choose_gift, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView chooseGift;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.EditText getMoney;
    @NonNull
    public final android.widget.TextView level;
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    // variables
    @Nullable
    private com.os.mos.bean.newusercoupon.GiftBean mGiftBean;
    /**
     * -1L marks all work as pending. invalidateAll then narrows it to 0x2, and setGiftBean adds
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemNncSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        // Only the views located by tag, getMoney and cardView, have their tag cleared; the
        // id-located views are left as they are.
        this.chooseGift = (android.widget.TextView) bindings[4];
        this.close = (android.widget.ImageView) bindings[3];
        this.getMoney = (android.widget.EditText) bindings[1];
        this.getMoney.setTag(null);
        this.level = (android.widget.TextView) bindings[2];
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind, so the EditText is written even
        // before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable this binding takes, and its value is cast to GiftBean. Other
        // ids return false.
        if (13 == variableId) {
            setGiftBean((com.os.mos.bean.newusercoupon.GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftBean(@Nullable com.os.mos.bean.newusercoupon.GiftBean GiftBean) {
        this.mGiftBean = GiftBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 13 and schedules the rebind instead of binding at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.bean.newusercoupon.GiftBean getGiftBean() {
        return mGiftBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under one lock, so a change made during binding sets
            // a new bit rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String giftBeanNum = null;
        com.os.mos.bean.newusercoupon.GiftBean giftBean = mGiftBean;
        java.lang.String getMoneyGiftBeanNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, num stays null, and that null is what goes to
                // StringUtils.forVoidString.
                if (giftBean != null) {
                    // read giftBean.num
                    giftBeanNum = giftBean.getNum();
                }

                // read StringUtils.forVoidString(giftBean.num)
                getMoneyGiftBeanNum = StringUtils.forVoidString(giftBeanNum);
        }

        // Whenever bit 0x1 or 0x2 was set, the EditText's text is replaced by the forVoidString
        // result.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.getMoney, getMoneyGiftBeanNum);
        }
    }

    @NonNull
    public static ItemNncSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNncSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNncSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.item_nnc_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNncSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNncSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_nnc_setting with no parent and no attachment, then passes the root through
        // bind for the tag check.
        return bind(inflater.inflate(com.os.mos.R.layout.item_nnc_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNncSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNncSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not "layout/item_nnc_setting_0" with a RuntimeException
        // that includes the tag.
        if (!"layout/item_nnc_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNncSettingBinding(bindingComponent, view);
    }
}
