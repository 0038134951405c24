/*
 * Binds one M item to a layout made of a LinearLayout root holding a CheckBox, and shows the
 * item's name as the checkbox text. The static inflate and bind methods all end in the
 * constructor, which maps the two views and marks everything dirty. setM (or setVariable with the
 * matching id) stores the item, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears those bits under the object's lock, then pushes the name into the checkbox.
 * mDirtyFlags is the only state shared between the setters and the binding pass.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.bean.foundCondition.M;

public class PupItemSelectCondBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private M item;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PupItemSelectCondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree into an array of size 2: slot 0 is the root
        // LinearLayout and slot 1 is the checkbox.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[1];
        this.checkbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root view lets the data binding library find this binding
        // again from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x2 bit is set, yet it passes the 0x3 mask in executeBindings, so the first
            // pass writes the text even if no item was ever set; the name is then null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the binding id of variable "m"
        if (22 == variableId) {
            // For id 22 a non-M object fails this cast with ClassCastException; any other id
            // returns false so the caller knows the variable was not taken.
            setM((M) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable M m) {
        this.item = m;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public M getM() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setM that arrives during the
        // pass sets its bit afresh and causes another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        M m = item;
        String name = null;

        // The 0x3 mask covers both the item bit and the invalidate-all bit; after setM alone the
        // flags are 0x1, 0x1 & 0x3 = 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {


            if (m != null) {
                // read m.name
                name = m.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the item is null, name stays null and the checkbox gets null as its text.
            TextViewBindingAdapter.setText(this.checkbox, name);
        }
    }

    @NonNull
    public static PupItemSelectCondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PupItemSelectCondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PupItemSelectCondBinding) DataBindingUtil.<PupItemSelectCondBinding>inflate(inflater, R.layout.pup_item_select_cond, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PupItemSelectCondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PupItemSelectCondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then relies on bind to check that the view
        // really came from this layout.
        return bind(inflater.inflate(R.layout.pup_item_select_cond, null, false), bindingComponent);
    }

    @NonNull
    public static PupItemSelectCondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PupItemSelectCondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, failing fast with a
        // RuntimeException that names the tag it found.
        if (!"layout/pup_item_select_cond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PupItemSelectCondBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
