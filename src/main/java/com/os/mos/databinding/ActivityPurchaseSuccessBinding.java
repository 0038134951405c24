/*
 * Exposes the purchase success screen's check order and go on views and its toolbar header as
 * typed fields, with no variables and no bound expressions. Each pass only clears the flags and
 * runs the included header's bindings. setVariable rejects every variable id, so nothing can be
 * bound to this layout. The views are found by id for the caller to use, and this binding never
 * touches them again.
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
 * Binds activity_purchase_success. It has no variables; the activity sets the listeners of the two
 * buttons it finds here.
 */
public class ActivityPurchaseSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView checkOrder;
    @NonNull
    public final TextView goOn;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll sets 0x4, and header changes add
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // 4 slots: 0 is the root, 1 is toolbar_header, and 2 and 3 are the two views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_order, 2);
        sViewsWithIds.put(R.id.go_on, 3);
    }

    public ActivityPurchaseSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Neither view has a binding expression, so mapBindings finds both by id and leaves their
        // tags alone.
        this.checkOrder = (TextView) bindings[2];
        this.goOn = (TextView) bindings[3];
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Saves this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header's own flags must be set separately, since this binding's flags do not cover
        // its views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, even when this binding's flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is rejected and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included header.
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Field id 0 sets the header bit. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock means a change during the pass leaves new bits set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only real work in a pass: updating the included header.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through the generated
        // mapper.
        return DataBindingUtil.<ActivityPurchaseSuccessBinding>inflate(inflater, R.layout.activity_purchase_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds the root in bind.
        return bind(inflater.inflate(R.layout.activity_purchase_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root has to carry exactly this tag. Any other tag, including null, throws.
        if (!"layout/activity_purchase_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseSuccessBinding(bindingComponent, view);
    }
}
