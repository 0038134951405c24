/*
 * Binds the fragment_community layout to typed fields. The include table places the toolbar_header
 * child binding in slot 1, the id table places the tab strip and pager in slots 2 and 3, and the
 * constructor reads all of them from the array mapBindings returns. The header is the one observed
 * local field: a whole-header change sets bit 0x1 through onFieldChange, while invalidateAll sets
 * 0x4 and also invalidates the header. executeBindings clears the word and runs the header's pass.
 * The CommunityVM given under the one accepted id is only held.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.ui.fragment.CommunityVM;

/**
 * Binds the community tab: the included toolbar_header, the tab strip and the pager of the
 * news pages. No view reads the view model, so it is only stored.
 */
public class FragmentCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included header at 1, and the two views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is declared on slot 0, the root LinearLayout; the parallel arrays pair the
        // include tag, its slot and its layout resource.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the constructor's casts.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private CommunityVM mViewModel;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, index 0, which onFieldChange routes to the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        // Makes the header a child binding, so its rebinds are tied to this one.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(root);
        // Forces the first pass; otherwise nothing is scheduled until a later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, because a full rebind already covers the header bit.
                mDirtyFlags = 0x4L;
        }
        // The header's flags are kept separately and need their own invalidate.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work also makes this binding pending, because this binding's pass runs
        // the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 alone is accepted; any other id returns false, and a wrong type under 62 throws
        // ClassCastException.
        if (62 == variableId) {
            setViewModel((CommunityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only: no view of this layout reads it.
     */
    public void setViewModel(@Nullable CommunityVM viewModel) {
        // No flag is set and no rebind is requested, so a new model schedules no pass.
        this.mViewModel = viewModel;
    }
    @Nullable
    public CommunityVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header, matching the count of 1 given to super.
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 counts; any other change inside the header returns false and leaves
        // these flags alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a flag that another thread raises
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the included toolbar up to date within the same pass.
        executeBindingsOn(header);
    }
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for fragment_community; with attachToRoot true the
        // view is also added to root.
        return DataBindingUtil.<FragmentCommunityBinding>inflate(inflater, R.layout.fragment_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind gets a detached root.
        return bind(inflater.inflate(R.layout.fragment_community, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a root not tagged for fragment_community; the message shows the tag found, which
        // may be null.
        if (!"layout/fragment_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
