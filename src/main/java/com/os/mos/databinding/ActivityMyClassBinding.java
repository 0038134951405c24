/*
 * Binds the my-class screen's layout: it finds the root LinearLayout, the pull-to-refresh frame,
 * the RecyclerView and a nested toolbar header binding. The view model is only stored and
 * returned, and executeBindings writes nothing to this binding's own views. Each pass clears the
 * dirty flags and runs the header's bindings, so header changes and invalidation still move
 * through the usual flag-and-rebind cycle.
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
import com.os.mos.ui.activity.more.MyClassVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityMyClassBinding extends ViewDataBinding {
    /**
     * Four slots: slot 0, the root, includes toolbar_header at slot 1, and ptr and recycler take
     * slots 2 and 3 by id.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    // variables
    @Nullable
    private MyClassVM mViewModel;

    public ActivityMyClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[2];
        this.recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules the first pass, which here only runs the header's bindings.
        invalidateAll();
    }

    /**
     * Sets bit 0x4, invalidates the header and requests a rebind; executeBindings does not test
     * any bit, so the pass only forwards to the header.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit set or when the header still has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 62 and passes it to setViewModel; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((MyClassVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, because no view
     * in this binding reads the model.
     */
    public void setViewModel(@Nullable MyClassVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public MyClassVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the header sets bit 0x1 and returns true, so the parent schedules a rebind.
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock; the copy is not consulted afterwards, and
        // the header pass always runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyClassBinding)DataBindingUtil.<ActivityMyClassBinding>inflate(inflater, R.layout.activity_my_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_my_class with no parent and without attaching, then binds the new root
        // through the tag-checking bind.
        return bind(inflater.inflate(R.layout.activity_my_class, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/activity_my_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyClassBinding(bindingComponent, view);
    }
}
