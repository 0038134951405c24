/*
 * Binds the member activity detail screen's layout by sorting its inflated views into four slots
 * and exposing them as fields: the root LinearLayout, an included toolbar header binding, a
 * pull-to-refresh frame and a RecyclerView. Rebinding is driven by mDirtyFlags. invalidateAll or a
 * header change sets them, and executeBindings clears them and hands the work to the header
 * binding. Callers get an instance through inflate or bind, and both check the root view's layout
 * tag before constructing.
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
import com.os.mos.ui.activity.station.notice.active.MemberActiveDetailVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityMemberActiveDetailBinding extends ViewDataBinding {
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
    private MemberActiveDetailVM mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // There are four binding slots in all, and slot 0 (the root) includes toolbar_header,
        // whose binding is placed in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        String[] includedLayoutNames = new String[]{"toolbar_header"};
        int[] includedIndexes = new int[]{1};
        int[] includedLayoutIds = new int[]{R.layout.toolbar_header};
        includes.setIncludes(0, includedLayoutNames, includedIndexes, includedLayoutIds);
        // Views found by id go to fixed slots, ptr to 2 and recycler to 3. The constructor casts
        // by these same indexes, so the two must stay in step.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ptr, 2);
        viewsWithIds.put(R.id.recycler, 3);
    }

    public ActivityMemberActiveDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which holds the header binding and is
        // routed through onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.header = (ToolbarHeaderBinding)bindings[1];
        // Registering the header as a contained binding lets its changes reach this binding and
        // lets executeBindings run it.
        this.setContainedBinding(this.header);
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag below then ties
        // this binding to the view so it can be found from it.
        this.rootLayout.setTag(null);
        this.ptr = (PtrClassicFrameLayout)bindings[2];
        this.recycler = (RecyclerView)bindings[3];
        this.setRootTag(root);
        // Marks everything dirty so the first binding pass runs at all.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending until executeBindings resets it to 0.
            this.mDirtyFlags = 4L;
        }

        // The included header is invalidated too, so both bindings refresh together.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, and only when they are clear does the
            // answer fall to the header binding.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 62 is handled, and any other id returns false so the caller knows the variable
        // was not applied. For id 62, a value of the wrong type throws ClassCastException.
        switch(variableId) {
            case 62:
                this.setViewModel((MemberActiveDetailVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MemberActiveDetailVM ViewModel) {
        // Stores the model only, without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MemberActiveDetailVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, per the count passed to super, and other ids report no
        // change.
        switch(localFieldId) {
            case 0:
                return this.onChangeHeader((ToolbarHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
        // Only field id 0 from the header marks this binding dirty (bit value 1), and returning
        // true asks for a rebind.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and zeroed under the lock, so a change arriving during the pass sets them
        // again instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityMemberActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast holds while
        // that layout maps to this class.
        return (ActivityMemberActiveDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_active_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and passed through bind, so the tag check below
        // still applies.
        return bind(inflater.inflate(R.layout.activity_member_active_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberActiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberActiveDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, such as one with a null tag or one from another layout,
        // throws here instead of having its slots mapped wrongly.
        if(!"layout/activity_member_active_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMemberActiveDetailBinding(bindingComponent, view);
        }
    }
}
