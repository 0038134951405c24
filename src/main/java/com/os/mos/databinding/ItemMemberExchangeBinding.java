/*
 * Binds one MemberExchangeBean to a row layout of a LinearLayout root and four TextViews. Setting
 * the bean stores it, sets dirty bit 1 and asks for a rebind. executeBindings later snapshots and
 * clears the bits, reads the count, goods name, create time and integral total, and writes them
 * into the views. The goods name and the time go through StringUtils.forVoidString, while the two
 * ints are turned into decimal strings. The static inflate overloads and bind create instances,
 * and bind rejects any view not tagged for item_member_exchange.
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
import com.os.mos.bean.MemberExchangeBean;
import com.os.mos.utils.StringUtils;

public class ItemMemberExchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing to redo. Bit 1 marks a new bean and bit 2 a full invalidation, and both fall
     * under mask 3 in executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private MemberExchangeBean mMemberExchangeBean;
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

    static {
        sIncludes = null;
        // None of the views has an id that needs mapping; the root and the four TextViews are all
        // reached through binding tags.
        sViewsWithIds = null;
    }

    public ItemMemberExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots are filled: slot 0 holds the root and slots 1 to 4 hold the TextViews, so
        // each cast below matches its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // Sets flags to 2 and schedules the pass that first fills the four texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Any set bit, including the value 2 left by the constructor, counts as pending work.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 maps to the bean. Other ids return false so that the caller can try
        // elsewhere, and a wrong object type with id 28 fails the cast.
        if (28 == variableId) {
            setMemberExchangeBean((MemberExchangeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberExchangeBean(@Nullable MemberExchangeBean MemberExchangeBean) {
        this.mMemberExchangeBean = MemberExchangeBean;
        synchronized (this) {
            // Example: if flags are 2 from construction they become 3, and one pass still covers
            // both reasons.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public MemberExchangeBean getMemberExchangeBean() {
        return this.mMemberExchangeBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super constructor got 0), so there is nothing
        // to react to and false is returned.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset share one lock, so a bean set while texts are being written
            // raises the flags again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These starting values hold when the bean is null, so count and integral total then show
        // as "0".
        int memberExchangeBeanCount = 0;
        String memberExchangeBeanCountJavaLangString = null;
        MemberExchangeBean memberExchangeBean = this.mMemberExchangeBean;
        String memberExchangeBeanIntegralTotalJavaLangString = null;
        String memberExchangeBeanGoodsName = null;
        String stringUtilsForVoidStringMemberExchangeBeanGoodsName = null;
        String memberExchangeBeanCreateTime = null;
        int memberExchangeBeanIntegralTotal = 0;
        String stringUtilsForVoidStringMemberExchangeBeanCreateTime = null;
        if ((3 & dirtyFlags) != 0) {
            if (memberExchangeBean != null) {
                memberExchangeBeanCount = memberExchangeBean.getCount();
                memberExchangeBeanGoodsName = memberExchangeBean.getGoods_name();
                memberExchangeBeanCreateTime = memberExchangeBean.getCreate_time();
                memberExchangeBeanIntegralTotal = memberExchangeBean.getIntegral_total();
            }
            // For example, a count of 3 becomes the text "3".
            memberExchangeBeanCountJavaLangString = "" + memberExchangeBeanCount;
            stringUtilsForVoidStringMemberExchangeBeanGoodsName = StringUtils.forVoidString(memberExchangeBeanGoodsName);
            stringUtilsForVoidStringMemberExchangeBeanCreateTime = StringUtils.forVoidString(memberExchangeBeanCreateTime);
            memberExchangeBeanIntegralTotalJavaLangString = "" + memberExchangeBeanIntegralTotal;
        }
        if ((3 & dirtyFlags) != 0) {
            // Slot 1 shows the create time, slot 2 the goods name, slot 3 the count and slot 4 the
            // integral total.
            TextViewBindingAdapter.setText(this.mboundView1, stringUtilsForVoidStringMemberExchangeBeanCreateTime);
            TextViewBindingAdapter.setText(this.mboundView2, stringUtilsForVoidStringMemberExchangeBeanGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, memberExchangeBeanCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, memberExchangeBeanIntegralTotalJavaLangString);
        }
    }

    @NonNull
    public static ItemMemberExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the item_member_exchange layout and casts its result
        // to this class.
        return (ItemMemberExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.item_member_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMemberExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new row is neither attached nor given parent layout
        // params, and then passes it through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_member_exchange, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMemberExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout, or one without a tag, does not match and ends in the
        // RuntimeException below.
        if ("layout/item_member_exchange_0".equals(view.getTag())) {
            return new ItemMemberExchangeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
