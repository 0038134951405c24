/*
 * Binds the activity_integral_exchange_detail layout. It exposes a WebView found by id, the root
 * LinearLayout as jflay, and an included toolbar_header_jf header binding, and it keeps an
 * IntegralExchangeDetailVM reference that no binding step reads. invalidateAll sets bit 4 in
 * mDirtyFlags and a header field change sets bit 1. executeBindings clears the bits and only runs
 * the header's bindings, so the WebView is located here but never loaded or configured.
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
import com.os.mos.ui.activity.remind.integral.IntegralExchangeDetailVM;

public class ActivityIntegralExchangeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderJfBinding header;
    @NonNull
    public final WebView integralDetailWebview;
    @NonNull
    public final LinearLayout jflay;
    private long mDirtyFlags = -1L;
    @Nullable
    private IntegralExchangeDetailVM mViewModel;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_header_jf"}, new int[]{1}, new int[]{R.layout.toolbar_header_jf});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integral_detail_webview, 2);
    }

    /**
     * mapBindings fills slot 0 with the root, kept public as jflay, slot 1 with the header and
     * slot 2 with the WebView. The super argument 1 is the header's observed-field slot.
     */
    public ActivityIntegralExchangeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderJfBinding) bindings[1];
        this.setContainedBinding(this.header);
        this.integralDetailWebview = (WebView) bindings[2];
        this.jflay = (LinearLayout) bindings[0];
        this.jflay.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the redo-all bit 4 and invalidates the header, so both rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work from this binding first, and otherwise asks the header.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    /**
     * Variable id 62 goes to setViewModel with a cast to IntegralExchangeDetailVM; any other id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            this.setViewModel((IntegralExchangeDetailVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit or rebind follows, since executeBindings reads
     * nothing from the view model.
     */
    public void setViewModel(@Nullable IntegralExchangeDetailVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public IntegralExchangeDetailVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local field 0 is the header; any other field reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeHeader((ToolbarHeaderJfBinding) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * fieldId 0 on the header marks bit 1 and reports a change; other fields do not.
     */
    private boolean onChangeHeader(ToolbarHeaderJfBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The flags are cleared but their value is never used, so every pass only runs the header's
     * bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIntegralExchangeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integral_exchange_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind validate the root's tag.
        View view = inflater.inflate(R.layout.activity_integral_exchange_detail, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not the activity_integral_exchange_detail layout tag, null included,
        // throws a RuntimeException.
        if (!"layout/activity_integral_exchange_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityIntegralExchangeDetailBinding(bindingComponent, view);
        }
    }
}
