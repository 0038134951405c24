/*
 * Binds a RegistrationBean's name and selected flag onto one CheckBox inside a LinearLayout row. A
 * caller hands over the bean with setRegister, or with setVariable and id 46; either path sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead, which forces the same
 * work without a new bean. executeBindings later takes and clears the bits under the object's
 * lock, then pushes text and checked state to the checkbox.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.bean.RegistrationBean;

/**
 * Binds one registration time condition to its checkbox: the condition's name and whether it is
 * selected. Taps are handled by the adapter, which writes them back into the bean.
 */
public class ItemVipregisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the two views kept here, the root and the checkbox, are both found through
     * their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private RegistrationBean mRegister;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills two slots, 0 for the root layout and 1 for the checkbox. Their binding
     * tags are set to null once mapped, and invalidateAll schedules the first pass.
     */
    public ItemVipregisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[1];
        this.checkbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone is enough, because executeBindings
                // tests mask 0x3, so a full pass runs whatever bit 0x1 held.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings: flags start with every bit
            // set and invalidateAll then sets them to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46, the id that setRegister also passes to notifyPropertyChanged, is accepted;
        // any other id returns false and leaves the bean alone. A value that is not a
        // RegistrationBean makes the cast throw ClassCastException.
        if (46 == variableId) {
            setRegister((RegistrationBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegister(@Nullable RegistrationBean Register) {
        // The reference is stored before the flag is raised, so a pass that sees bit 0x1 also
        // reads the new bean. Null is accepted; see the null case in executeBindings.
        this.mRegister = Register;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public RegistrationBean getRegister() {
        return mRegister;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a setRegister arriving mid-pass
            // sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.RegistrationBean register = mRegister;
        java.lang.String registerName = null;
        boolean registerSelected = false;
        boolean checkboxChecked = false;

        // Mask 0x3 covers a new bean (0x1) and invalidateAll (0x2). For example, setRegister right
        // after construction leaves 0x2 | 0x1 = 0x3, and one pass serves both.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the name stays null and selected stays false, so the checkbox is
            // handed null text and unchecked.
            if (register != null) {
                // read register.name
                registerName = register.getName();
                // read register.selected
                registerSelected = register.getSelected();
            }

            // read register.selected
            checkboxChecked = registerSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, registerName);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checkboxChecked);
        }
    }
    @NonNull
    public static ItemVipregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which has
        // DataBindingUtil inflate R.layout.item_vipregister and build the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemVipregisterBinding>inflate(inflater, R.layout.item_vipregister, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVipregisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root tag
        // check still runs.
        return bind(inflater.inflate(R.layout.item_vipregister, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVipregisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipregisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/item_vipregister_0; a view inflated from any other
        // layout throws RuntimeException with the tag it found.
        if (!"layout/item_vipregister_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVipregisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): register
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
