/*
 * Binds one recharge-level row layout to a RechargeLevelBean and fills two texts: a count text,
 * made of the bean's count followed by the coupon_r string, and a description text. The static
 * inflate and bind factories build an instance. Its constructor maps the layout's views, clears
 * their binding tags and calls invalidateAll. setRechargeLevelBean, or setVariable with id 43,
 * stores the bean and sets bit 0x1 in mDirtyFlags, while invalidateAll sets bit 0x2; both then
 * request a rebind. executeBindings reads and clears the flags and rewrites the two texts. The
 * level view is exposed to callers and no binding in this class writes it.
 */
package com.os.mos.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.recharge.RechargeLevelBean;

public class ItemRechargeLevelBinding extends android.databinding.ViewDataBinding {

    /**
     * sIncludes
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // level is found by its view id, not by a binding tag, and lands in slot 3 of the bindings
        // array, after the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.level, 3);
    }

    /**
     * Root LinearLayout from slot 0; it is held only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout container;
    /**
     * Public so the owner can reach it; executeBindings never writes it.
     */
    @NonNull
    public final TextView level;
    /**
     * Slot 1; shows the bean's count with the coupon_r suffix.
     */
    @NonNull
    private final TextView count;
    /**
     * Slot 2; shows the bean's description unchanged.
     */
    @NonNull
    private final TextView description;

    /**
     * mRechargeLevelBean
     */
    @Nullable
    private RechargeLevelBean mRechargeLevelBean;
    /**
     * mDirtyFlags
     */
    private long mDirtyFlags = -1L;


    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     */
    public ItemRechargeLevelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which matches onFieldChange never reacting
        // to one.
        super(bindingComponent, root, 0);
        // Collects 4 views: tagged views go to their tag index, and level goes to slot 3 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.level = (TextView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        // Tags on bound views only mark them for mapBindings, so each tag is cleared once its view
        // is taken; level has no such tag and is left alone.
        this.container.setTag(null);
        this.count = (TextView) bindings[1];
        this.count.setTag(null);
        this.description = (TextView) bindings[2];
        this.description.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with just the full-refresh bit 0x2; a pending 0x1 may be
            // dropped because executeBindings treats both bits alike through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 from the setter or 0x2 from invalidateAll, means a bind pass has
            // not yet run for that change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted; any other id returns false, and a value of the wrong type under
        // 43 throws ClassCastException at the cast.
        if (43 == variableId) {
            setRechargeLevelBean((RechargeLevelBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRechargeLevelBean(@Nullable RechargeLevelBean RechargeLevelBean) {
        this.mRechargeLevelBean = RechargeLevelBean;
        synchronized (this) {
            // OR rather than assignment keeps a pending 0x2, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 43 before the rebind is scheduled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public RechargeLevelBean getRechargeLevelBean() {
        return mRechargeLevelBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the same lock the setters use, so a bean set during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rechargeLevelBeanDescription = null;
        java.lang.String coupleCount = null;
        java.lang.String rechargeLevelBeanCount = null;
        // The field is read once into a local, so the whole pass works with one bean even if the
        // setter runs meanwhile.
        com.os.mos.bean.recharge.RechargeLevelBean rechargeLevelBean = mRechargeLevelBean;

        // Mask 0x3 covers the bean bit and the full-refresh bit, and both lead to the same
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean both reads are skipped, and description stays null.
            if (rechargeLevelBean != null) {
                // read rechargeLevelBean.description
                rechargeLevelBeanDescription = rechargeLevelBean.getDescription();
                // read rechargeLevelBean.count
                rechargeLevelBeanCount = rechargeLevelBean.getCount();
            }


            // read (rechargeLevelBeanCount) + (@string/coupon_r)
            coupleCount = (rechargeLevelBeanCount) + (count.getResources().getString(R.string.coupon_r));
        }
        // Same mask as above, so the views are written only when the values were just recomputed;
        // for example, after setRechargeLevelBean the flags hold at least 0x1, so both texts are
        // reset.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.count, coupleCount);
            TextViewBindingAdapter.setText(this.description, rechargeLevelBeanDescription);
        }
    }

    /**
     * 创建 ItemRechargeLevelBinding
     *
     * @param inflater LayoutInflater
     * @return ItemRechargeLevelBinding
     */
    @NonNull
    public static ItemRechargeLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the app-wide default component held by DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 创建 ItemRechargeLevelBinding
     *
     * @param inflater         LayoutInflater
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeLevelBinding
     */
    @NonNull
    public static ItemRechargeLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params that need a parent are not produced; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.item_recharge_level, null, false), bindingComponent);
    }

    /**
     * 创建 ItemRechargeLevelBinding
     *
     * @param inflater LayoutInflater
     * @param root     ViewGroup
     * @param attachToRoot boolean
     * @return ItemRechargeLevelBinding
     */
    @NonNull
    public static ItemRechargeLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 创建 ItemRechargeLevelBinding
     *
     * @param inflater         LayoutInflater
     * @param root             ViewGroup
     * @param attachToRoot     boolean
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeLevelBinding
     */
    @NonNull
    public static ItemRechargeLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_recharge_level and builds the binding itself; the cast
        // only narrows its generic result.
        return (ItemRechargeLevelBinding) android.databinding.DataBindingUtil.<ItemRechargeLevelBinding>inflate(inflater, R.layout.item_recharge_level, root, attachToRoot, bindingComponent);
    }

    /**
     * 绑定 ItemRechargeLevelBinding
     *
     * @param view View
     * @return ItemRechargeLevelBinding
     */
    @NonNull
    public static ItemRechargeLevelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定 ItemRechargeLevelBinding
     *
     * @param view             View
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeLevelBinding
     */
    @NonNull
    public static ItemRechargeLevelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_recharge_level carries this tag, and any other view, including one with
        // no tag, throws rather than bind the wrong layout.
        if (!"layout/item_recharge_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargeLevelBinding(bindingComponent, view);
    }
}
