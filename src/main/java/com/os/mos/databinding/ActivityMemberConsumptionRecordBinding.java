/*
 * Binds the member consumption record screen's layout by mapping the view tree into four indexed
 * slots: the root LinearLayout, an included toolbar header binding, a pull-to-refresh frame and a
 * RecyclerView. The static tables say which slot each view fills, and the constructor casts each
 * slot to its field. mDirtyFlags records pending work. invalidateAll and header changes set it,
 * hasPendingBindings reads it, and executeBindings zeroes it and then runs the header binding. The
 * static inflate and bind methods are the entry points, and each checks the view's layout tag.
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
import com.os.mos.ui.activity.member.MemberConsumptionRecordVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityMemberConsumptionRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    @Nullable
    private MemberConsumptionRecordVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // Four slots are allocated, and the toolbar_header include hangs off slot 0 with its
        // binding stored at index 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        String[] includedLayoutNames = new String[]{"toolbar_header"};
        int[] includedIndexes = new int[]{1};
        int[] includedLayoutIds = new int[]{R.layout.toolbar_header};
        includes.setIncludes(0, includedLayoutNames, includedIndexes, includedLayoutIds);
        // The id-to-slot table puts ptr at 2 and recycler at 3, and these indexes must match the
        // casts in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ptr, 2);
        viewsWithIds.put(R.id.recycler, 3);
    }

    public ActivityMemberConsumptionRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 tells the base class to observe one local field, the header binding at id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.header = (ToolbarHeaderBinding)bindings[1];
        // The header becomes a child binding, so its pending state and execution are driven from
        // here.
        this.setContainedBinding(this.header);
        this.rootLayout = (LinearLayout)bindings[0];
        // The tag that identified the layout is removed from the root LinearLayout, and setRootTag
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.ptr = (PtrClassicFrameLayout)bindings[2];
        this.recycler = (RecyclerView)bindings[3];
        this.setRootTag(root);
        // Starts with every flag dirty so the header gets bound on the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits, and a value of 4 is non-zero, so hasPendingBindings
            // reports true until the next pass.
            this.mDirtyFlags = 4L;
        }

        // The child header is invalidated as well, then one rebind is requested for the whole
        // tree.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero local flag answers true at once, and otherwise the header's own pending
            // state decides.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 62 is the only variable this binding accepts, and any other id yields false. Passing
        // an object that is not a MemberConsumptionRecordVM under id 62 throws ClassCastException.
        switch(variableId) {
            case 62:
                this.setViewModel((MemberConsumptionRecordVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MemberConsumptionRecordVM ViewModel) {
        // Only the field is updated, and no dirty bit is set by this call.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MemberConsumptionRecordVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the single observed field reserved in the constructor, so any other id reports
        // no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeHeader((ToolbarHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
        // A header change with field id 0 ORs in bit value 1, and other field ids are ignored and
        // return false.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the flags in one locked step keeps a concurrent header change from
        // being wiped out.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Delegates the pass to the included header binding.
        this.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast from DataBindingUtil, which resolves the binding class from the
        // layout id.
        return (ActivityMemberConsumptionRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_consumption_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then runs bind, so the layout tag is still
        // verified.
        return bind(inflater.inflate(R.layout.activity_member_consumption_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, and a missing or foreign tag throws instead
        // of producing a binding with wrong slots.
        if(!"layout/activity_member_consumption_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMemberConsumptionRecordBinding(bindingComponent, view);
        }
    }
}
