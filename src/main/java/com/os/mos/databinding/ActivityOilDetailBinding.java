/*
 * Holds the views of the oil detail layout: a root LinearLayout, an included ToolbarShiftBinding
 * header and a WebView, located by index through mapBindings. The stored OilDetailVM is never read
 * by this binding, so executeBindings updates no views of its own and just clears the flags and
 * runs the header's pending bindings. Dirty bit 1 marks a header change and bit 4 a full
 * invalidation. The WebView is exposed for the caller to load content into.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.ui.activity.remind.stock.OilDetailVM;

public class ActivityOilDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @Nullable
    private OilDetailVM mViewModel;
    public final WebView oildetailWebview;

    public ActivityOilDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, is reserved for the included shift header.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Three entries: root at 0, header include at 1, WebView at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        // Links the header binding so it shares this binding's lifecycle.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oildetailWebview = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // The value read is discarded. Clearing the flags is what ends the pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings each pass.
        executeBindingsOn(this.header);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 and invalidates the header as well, so the next pass refreshes both.
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported while either this binding or the header has dirty state.
        return this.header.hasPendingBindings();
    }

    private boolean onChangeHeader(ToolbarShiftBinding headerBinding, int fieldId) {
        // Only field id 0 marks the header dirty. Other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable OilDetailVM ViewModel) {
        // Only stores the view model. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public OilDetailVM getViewModel() {
        return this.mViewModel;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 62 is the only variable handled. Any other returns false.
        if (62 != variableId) {
            return false;
        }
        setViewModel((OilDetailVM) variable);
        return true;
    }

    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOilDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_oil_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.activity_oil_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOilDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOilDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding succeeds only on a root tagged for this layout. Otherwise a RuntimeException
        // names the found tag.
        if ("layout/activity_oil_detail_0".equals(view.getTag())) {
            return new ActivityOilDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The root includes toolbar_shift into slot 1. The WebView id maps to slot 2.
        includedLayouts.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.oildetail_webview, 2);
    }
}
