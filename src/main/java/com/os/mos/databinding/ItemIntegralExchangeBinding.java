/*
 * Keeps the tagged root and text view of one points-exchange row plus integralImg, and writes only
 * the bean's datetime into the text view. inflate and bind both end in the constructor, which maps
 * the views and schedules a full first pass. setIntegralBean stores the bean and sets dirty bit
 * 0x1. executeBindings, run by the base class after requestRebind, clears the flags under the lock
 * and rewrites the text whenever bit 0x1 or 0x2 was set. Nothing here touches integralImg, and
 * changes made inside the bean after it is set are not watched.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.IntegralBean;

/**
 * Binds one IntegralBean to a points-exchange row: the day of the exchanges. integralImg is
 * looked up by id; the adapter loads the cover into it.
 */
public class ItemIntegralExchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // integral_img is mapped by id to slot 2 of the bindings array, while slots 0 and 1 come
        // from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integral_img, 2);
    }
    // views
    @NonNull
    public final ImageView integralImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private IntegralBean mIntegralBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * integralImg is taken from the array before the tagged views and, unlike them, keeps its tag.
     * invalidateAll at the end makes the text get written once even before any bean is set.
     */
    public ItemIntegralExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.integralImg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which falls inside the 0x3 mask checked by executeBindings and
     * so forces the text to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until the next executeBindings sets the flags back to 0.
     */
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
     * Only id 16 is accepted, and its value is cast to IntegralBean. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setIntegralBean((IntegralBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of id 16 and schedules a rebind. A null bean is accepted
     * and blanks the text on the next pass.
     */
    public void setIntegralBean(@Nullable IntegralBean IntegralBean) {
        this.mIntegralBean = IntegralBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public IntegralBean getIntegralBean() {
        return mIntegralBean;
    }

    /**
     * No fields are observed because the super constructor was given 0, so this is never reached
     * with work to do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a fresh binding has flags 0x2, so with no bean the text is set to null. After
     * setIntegralBean(b) the flags are 0x1 and the text becomes b.getDatetime().
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.IntegralBean integralBean = mIntegralBean;
        java.lang.String integralBeanDatetime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (integralBean != null) {
                // read integralBean.datetime
                integralBeanDatetime = integralBean.getDatetime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, integralBeanDatetime);
        }
    }
    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which checks the layout and builds this binding for it.
     */
    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIntegralExchangeBinding>inflate(inflater, R.layout.item_integral_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the root to bind, so the tag check there still runs.
     */
    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_integral_exchange, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIntegralExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag layout/item_integral_exchange_0. Otherwise, including when the
     * tag is null, this throws and no binding is created.
     */
    @NonNull
    public static ItemIntegralExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_integral_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralExchangeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): integralBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
