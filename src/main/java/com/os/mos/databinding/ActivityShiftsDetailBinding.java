/*
 * Binds the shifts detail screen through the Android data binding library. It maps the root
 * layout, an embedded toolbar_shift header binding and a WebView, and exposes the header and the
 * WebView as fields for the screen to use directly. ShiftsDetailVM is stored but never read, so
 * each bind pass only forwards to the header. The dirty bits are 0x1 for a header change and 0x4
 * for a full invalidation. The static inflate and bind methods lead to the constructor, which
 * schedules the first bind.
 */
package com.os.mos.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.ui.activity.remind.shifts.ShiftsDetailVM;

public class ActivityShiftsDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    @SuppressWarnings("deprecation")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root at 0, the included toolbar_shift at 1, and the WebView,
        // found by id, at 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] { "toolbar_shift" },
            new int[] { 1 },
            new int[] { R.layout.toolbar_shift });

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shifts_detail_webview, 2);
    }

    /**
     * The included toolbar binding is observed as local field 0 and is rebound on every
     * executeBindings pass.
     */
    public final ToolbarShiftBinding header;

    @Nullable
    private ShiftsDetailVM viewModel;

    private final android.widget.LinearLayout rootLayout;

    public final android.webkit.WebView shiftsDetailWebview;
    /**
     * Read and written under synchronized(this). The constructor's invalidateAll replaces this
     * starting value with 0x4.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("deprecation")
    public ActivityShiftsDetailBinding (@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field is tracked: the header, under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The WebView was found by id, so only the root's binding tag needs clearing.
        this.rootLayout.setTag(null);
        this.shiftsDetailWebview = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit. The header keeps its own flags, so it is
                // invalidated separately.
                dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied header changes also count as pending for this screen.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, and it is cast to ShiftsDetailVM. Any other id returns
        // false and changes nothing.
        if (62 == variableId) {
            setViewModel((ShiftsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind, because no view here
     * reads from it.
     */
    public void setViewModel(@Nullable ShiftsDetailVM viewModel) {
        this.viewModel = viewModel;
    }
    @Nullable
    public ShiftsDetailVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only property id 0 of the header sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes raised during the pass wait for
        // the next one. The pass itself only rebinds the header.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivityShiftsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShiftsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityShiftsDetailBinding)android.databinding.DataBindingUtil
            .<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.activity_shifts_detail,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShiftsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShiftsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the root through bind.
        return bind(inflater.inflate(com.os.mos.R.layout.activity_shifts_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShiftsDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityShiftsDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag is rejected with a RuntimeException before any
        // fields are mapped.
        if (!"layout/activity_shifts_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShiftsDetailBinding(bindingComponent, view);
    }
}
