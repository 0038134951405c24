/*
 * Fills a row from a GiftBean: a title text and a count text, with a third text, level, taken only
 * by id. Setting the bean, through setGiftBean or setVariable, sets bit 0x1 in mDirtyFlags and
 * asks for a rebind, while invalidateAll sets bit 0x2 instead. The binding pass, executeBindings,
 * takes and clears those bits under the lock, reads title and num from the bean and writes both
 * texts. The static inflate and bind methods create the binding, and every path ends in bind,
 * which refuses a view whose tag is not this layout's own.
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
import com.os.mos.bean.newusercoupon.GiftBean;

/**
 * Binds one GiftBean to a coupon row of the saved new-user coupon activity: the coupon title and how many
 * each new user gets. level is looked up by id; the adapter numbers it.
 */
public class ItemNnsResultSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layout is included here, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is filled by looking up R.id.level, while slots 0 to 2 are found through the tags
        // the layout puts on its bound views, so this number must match the cast of bindings[3] in
        // the constructor.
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
    private GiftBean mGiftBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 to the base class because no observable field is watched, and asks mapBindings for
     * 4 slots, one per view, before casting each slot to its widget type.
     */
    public ItemNnsResultSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.level = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on each bound view once it is mapped, leaving only the root's tag
        // for setRootTag to replace.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this same instance.
        setRootTag(root);
        // Marks everything dirty before any bean is set, so the first pass still writes the texts,
        // with nulls, to match an empty bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the 0x2 bit alone; the 0x3 mask in executeBindings
                // treats it like a bean change, so every text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true straight after construction, because the field starts with all bits set
            // until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is taken; any other id returns false and leaves the bean unchanged, so a
        // caller can tell the variable does not belong to this layout.
        if (13 == variableId) {
            setGiftBean((GiftBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before setting the flag, so the scheduled pass reads the new bean;
     * listeners then hear of id 13 and a pass is requested.
     */
    public void setGiftBean(@Nullable GiftBean GiftBean) {
        this.mGiftBean = GiftBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public GiftBean getGiftBean() {
        return mGiftBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter call made during the pass
        // sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.newusercoupon.GiftBean giftBean = mGiftBean;
        java.lang.String giftBeanTitle = null;
        java.lang.String giftBeanNum = null;
        java.lang.String numText = null;

        // Example: after only setGiftBean, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the bean is
        // read; after only invalidateAll it is 0x2 and the same work runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null; the count text is still built by
            // concatenation, giving the word null plus the suffix, whereas a num of 5 gives 5张.
            if (giftBean != null) {
                // read giftBean.title
                giftBeanTitle = giftBean.getTitle();
                // read giftBean.num
                giftBeanNum = giftBean.getNum();
            }

            // read giftBean.num + "张"
            numText = giftBeanNum + "张";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and count are always written together, because both depend on the same two
            // bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, giftBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, numText);
        }
    }
    @NonNull
    public static ItemNnsResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component, so any custom adapters registered there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNnsResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the row to root when attachToRoot is
        // true.
        return DataBindingUtil.<ItemNnsResultSettingBinding>inflate(inflater, R.layout.item_nns_result_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNnsResultSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNnsResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_nns_result_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNnsResultSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNnsResultSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_nns_result_setting carries this tag; any other view, or
        // one with no tag, throws at once.
        if (!"layout/item_nns_result_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNnsResultSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): giftBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
