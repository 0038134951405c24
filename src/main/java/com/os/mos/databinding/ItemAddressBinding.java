/*
 * Holds the views of a delivery address row so an adapter can reach them as fields, and stores an
 * IntegralBean next to them. Construction maps four views, three of them through sViewsWithIds by
 * resource id, and sets dirty bit 0x2. executeBindings only clears the flags and writes no view,
 * so all row content comes from the caller through the public fields. setIntegralBean changes no
 * flag and queues no rebind.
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
import com.os.mos.bean.IntegralBean;

/**
 * Holds a delivery address row: the address, the default mark and the edit button, all looked
 * up by id. The row's IntegralBean is only stored; no view reads it.
 */
public class ItemAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: tv_master to 1, tv_address to 2 and
     * tv_edit to 3. Slot 0, the root, is found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_master, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
    }
    // views
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvMaster;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private IntegralBean mIntegralBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Four slots are requested because the table above uses indices up to 3. Only the root's tag
     * is cleared; the three views found by id keep theirs.
     */
    public ItemAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvEdit = (TextView) bindings[3];
        this.tvMaster = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 and queues a rebind. Because executeBindings writes nothing, the only
     * effect is that hasPendingBindings reports true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true after construction or invalidateAll, and false once a pass has cleared the
     * flags; assigning the bean never makes it true again.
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
     * Only id 16 is accepted; other ids return false. A value of another type fails the cast.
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
     * Raises no dirty bit and requests no rebind, so hasPendingBindings and the views stay as they
     * were after this call.
     */
    public void setIntegralBean(@Nullable IntegralBean IntegralBean) {
        this.mIntegralBean = IntegralBean;
    }
    @Nullable
    public IntegralBean getIntegralBean() {
        return mIntegralBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The locked read-and-zero is the whole pass. This is what turns hasPendingBindings to false
     * after the first rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates item_address. The detached overloads inflate it
     * without a parent and go through bind for the tag check.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAddressBinding>inflate(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag equals layout/item_address_0, for example when
     * a view from another layout is passed in.
     */
    @NonNull
    public static ItemAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): integralBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
