/*
 * Binds the station picker layout to its views: the constructor maps the inflated layout into a
 * root LinearLayout, an included toolbar header binding and a RecyclerView, and the static inflate
 * and bind factories build instances. executeBindings reads no view model values, so rebinding
 * only passes through to the header, and the stored StationPickerVM is simply kept for
 * getViewModel. Dirty state lives in mDirtyFlags, guarded by this, and is combined with the
 * header's own pending state.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.ui.activity.station.StationPickerVM;

public class ActivityStationPickerBinding extends ViewDataBinding {
    /**
     * Slot table built once in the static block: the root layout in slot 0 gets the toolbar_header
     * include in slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps R.id.recycler to binding slot 2 so mapBindings can find the RecyclerView by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Starts with every bit set, so the first check counts as pending; bit 1 marks a header change
     * and 4 is the value invalidateAll writes.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private StationPickerVM mViewModel;

    public ActivityStationPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of local observed fields; the header is local field 0, matched in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 3 is the slot count: 0 the root layout, 1 the header include, 2 the recycler.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        // Registers the header as a child binding so its work runs inside this binding's rebinds.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag string that bind matched; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them, then invalidates the header as
            // well before scheduling a rebind.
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
        // Pending if either this binding or the header has changes not yet applied.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            // Variable id 62 is the only one accepted; any other id returns false so the caller
            // knows it was not handled.
            case 62:
                setViewModel((StationPickerVM) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(@Nullable StationPickerVM ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and no view
        // here reads it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public StationPickerVM getViewModel() {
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
        // Only field id 0 on the header sets bit 1; other ids return false and leave the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the lock; the value is not used because only the
            // header needs rebinding.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityStationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStationPickerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_station_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_station_picker, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStationPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other tag, or none, ends in a
        // RuntimeException.
        if ("layout/activity_station_picker_0".equals(view.getTag())) {
            return new ActivityStationPickerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
