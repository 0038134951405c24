/*
 * Binding for a layout with a root LinearLayout and one TextView, area, exposed as a public field
 * for callers to fill. No variable is declared and no expression is bound. The constructor maps
 * two slots, sets only the root's tag to null, and calls invalidateAll, which sets bit 0x1 and
 * requests a rebind. executeBindings then only takes and clears that bit. The static factories
 * create instances through bind or DataBindingUtil, and bind rejects any root not tagged
 * layout/pup_item_area_0.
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

/**
 * Holds one province or city row of the area picker; the pickers fill area. The layout declares
 * no variable.
 */
public class PupItemAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // area has no binding expression, so it is found by id and put in slot 1, right after the
        // root in slot 0.
        sViewsWithIds.put(R.id.area, 1);
    }
    // views
    @NonNull
    public final TextView area;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PupItemAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots. Only the root's tag is set to null; area's tag is left as the layout gave it,
        // since it was found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.area = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the whole set, so hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // This layout binds no variable, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields are registered (the super call passes 0), so nothing reaches
        // this and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flags under the lock is the whole pass; it lets
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PupItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PupItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.pup_item_area and returns this binding, created with
        // the given component.
        return DataBindingUtil.<PupItemAreaBinding>inflate(inflater, R.layout.pup_item_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PupItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PupItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.pup_item_area, null, false), bindingComponent);
    }
    @NonNull
    public static PupItemAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PupItemAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/pup_item_area_0; any other tag, including null, throws
        // RuntimeException naming the tag found.
        if (!"layout/pup_item_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PupItemAreaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
