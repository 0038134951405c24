/*
 * Shows a CouponTimeBean as a selectable coupon row. The title goes into a text view, and the
 * bean's check flag picks the root's background drawable. setCouponTimeBean raises dirty bit 0x1,
 * notifies property 9 and queues a rebind. executeBindings takes the flags and, when 0x1 or 0x2 is
 * set, writes the title and the background in the same pass. Re-running the setter with the same
 * bean after its check flag changes is how the row's highlight is refreshed, since no field of the
 * bean is observed.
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
import com.os.mos.bean.CouponTimeBean;

/**
 * Binds one CouponTimeBean to a selectable coupon row: the coupon title, and the selected or
 * plain card behind it as the bean's check flag says. time is looked up by id and filled by the
 * adapter.
 */
public class ItemCouponTimeChooseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only R.id.time is mapped, to slot 2. The root and title view are reached through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 2);
    }
    // views
    @NonNull
    public final TextView time;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private CouponTimeBean mCouponTimeBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Three slots are mapped and the root and title lose their tags after lookup. invalidateAll at
     * the end makes the first pass pick a background even when no bean is set.
     */
    public ItemCouponTimeChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.time = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, so the next pass recomputes both title and background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 9 reaches the setter; any other id returns false. A wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCouponTimeBean((CouponTimeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: flags are 0 and a bean with check true is passed. Flags become 0x1 and a rebind is
     * queued, and the next pass shows its title on the couponselect background.
     */
    public void setCouponTimeBean(@Nullable CouponTimeBean CouponTimeBean) {
        this.mCouponTimeBean = CouponTimeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public CouponTimeBean getCouponTimeBean() {
        return mCouponTimeBean;
    }

    /**
     * No observable fields are registered, since 0 was passed to super, so a field change never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock keeps a setter call made during this pass for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.CouponTimeBean couponTimeBean = mCouponTimeBean;
        java.lang.String couponTimeBeanTitle = null;
        boolean couponTimeBeanCheck = false;
        android.graphics.drawable.Drawable rootBackground = null;

        // Example: check true selects couponselect, while check false or a null bean selects
        // couponnormal. The drawable is loaded from the root view's resources on every pass where
        // the mask matches.
        if ((dirtyFlags & 0x3L) != 0) {
            if (couponTimeBean != null) {
                // read couponTimeBean.title
                couponTimeBeanTitle = couponTimeBean.getTitle();
                // read couponTimeBean.check
                couponTimeBeanCheck = couponTimeBean.isCheck();
            }

            // read couponTimeBean.check ? @mipmap/couponselect : @mipmap/couponnormal
            rootBackground = couponTimeBeanCheck ? getDrawableFromResource(mboundView0, R.mipmap.couponselect) : getDrawableFromResource(mboundView0, R.mipmap.couponnormal);
        }
        // Title and background are written together from the same local bean, so they never mix
        // values from two different beans within one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponTimeBeanTitle);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, rootBackground);
        }
    }
    @NonNull
    public static ItemCouponTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates item_coupon_time_choose. The detached overloads
     * inflate it without a parent and go through bind.
     */
    @NonNull
    public static ItemCouponTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCouponTimeChooseBinding>inflate(inflater, R.layout.item_coupon_time_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupon_time_choose, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCouponTimeChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root whose tag is not layout/item_coupon_time_choose_0 is rejected with a
     * RuntimeException.
     */
    @NonNull
    public static ItemCouponTimeChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_coupon_time_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponTimeChooseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): couponTimeBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
