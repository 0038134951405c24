/*
 * Binds the member-activity screen layout. It holds the root, the included toolbar header, and the
 * ptr and recycler views, which are found by id. No binding in this layout reads the view model:
 * setViewModel only stores the reference, and executeBindings just clears the dirty bits and
 * rebinds the header. Instances come from the inflate or bind factories, which check the root's
 * layout tag before constructing.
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

import com.os.mos.ui.activity.station.notice.active.MemberActiveVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityMemberActiveBinding extends ViewDataBinding {

    /**
     * The included toolbar_header sits under the root (slot 0) and fills bindings slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by id into bindings slots: ptr into 2 and recycler into 3.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;

    private MemberActiveVM mViewModel;
    private long mDirtyFlags = -1L;

    public ActivityMemberActiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: slot 0 is the header binding.
        super(bindingComponent, root, 1);
        // Maps four slots in one walk of the view tree: the root, the header binding, ptr and
        // recycler.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; ptr and recycler were found by id.
        this.mboundView0.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[2];
        this.recycler = (RecyclerView) bindings[3];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidate; the nested header is invalidated too, and a rebind
            // is requested.
            mDirtyFlags = 4L;
        }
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
        // The header's pending work also counts, because executeBindings rebinds it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 62 and returns false for any other id.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.station.notice.active.MemberActiveVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MemberActiveVM ViewModel) {
        // Sets no dirty bit and requests no rebind; getViewModel returns this reference.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MemberActiveVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only fieldId 0 marks bit 0x1; a rebind then only re-runs the header's bindings.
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
            // The snapshot is taken under the lock and then left unused, since this layout binds
            // nothing of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the header is the only work a pass does here.
        executeBindingsOn(header);

    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_header"}, new int[] {1}, new int[]{com.os.mos.R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.os.mos.R.id.ptr, 2);
        sViewsWithIds.put(com.os.mos.R.id.recycler, 3);
    }
    @NonNull
    public static ActivityMemberActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberActiveBinding)DataBindingUtil.<ActivityMemberActiveBinding>inflate(inflater, com.os.mos.R.layout.activity_member_active, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.os.mos.R.layout.activity_member_active, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout is rejected before its children are cast.
        if (!"layout/activity_member_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberActiveBinding(bindingComponent, view);
    }
}
