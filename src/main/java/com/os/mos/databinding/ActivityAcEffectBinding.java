/*
 * Binds the activity-effect layout, which is a root LinearLayout holding an included toolbar
 * header and a WebView. invalidateAll and header changes set bits in mDirtyFlags, the base class
 * schedules a rebind, and executeBindings clears the bits and rebinds only the header. The view
 * model is kept but never read while binding. Instances come from the static inflate and bind
 * factories, which check the root's layout tag.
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
import com.os.mos.ui.activity.remind.activition.AcEffectVM;

public class ActivityAcEffectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final WebView aceffectWebview;
    @Nullable
    public final ToolbarHeaderBinding header;
    /**
     * Initialised to -1 so that everything counts as dirty until invalidateAll in the constructor
     * sets it to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AcEffectVM mViewModel;

    static {
        // There are three slots: 0 is the root LinearLayout, 1 is the toolbar_header included
        // inside slot 0, and 2 is the WebView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aceffect_webview, 2);
    }

    public ActivityAcEffectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed local field, id 0, which is the header.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.aceffectWebview = (WebView) bindings[2];
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that bind() matched on the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 4, dropping any bit 1 from an earlier header change, and
            // invalidates the header separately.
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // A nonzero flag answers true right away; with flags at 0 the result depends on
            // whether the header still has work pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.header.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 62 is taken, and it is cast to AcEffectVM; every other id returns false.
        if (62 == variableId) {
            setViewModel((AcEffectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AcEffectVM ViewModel) {
        // Nothing is marked dirty here because no binding step reads the view model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public AcEffectVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // A fieldId other than 0 is ignored; 0 sets bit 1, and true asks the base class for a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // The snapshot and reset happen inside the lock so that a header change racing with the
        // rebind sets its bit again afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityAcEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcEffectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ac_effect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAcEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac_effect, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAcEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcEffectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a null tag, throws with the
        // tag shown in the message.
        if ("layout/activity_ac_effect_0".equals(view.getTag())) {
            return new ActivityAcEffectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
