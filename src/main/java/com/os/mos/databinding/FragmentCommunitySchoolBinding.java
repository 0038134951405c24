/*
 * Ties the training page layout to its views. The constructor maps a five-slot array, keeps the
 * pull-to-refresh frame and the list, and registers the one included header as a contained
 * binding. Rebinding runs on one dirty-flag word: invalidateAll seeds it and passes the call to
 * the header, onFieldChange sets the header bit, and executeBindings clears the word and flushes
 * the header. The static inflate and bind methods build instances, and bind checks the root tag
 * before anything else.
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
import com.os.mos.ui.fragment.community.CommunitySchoolVM;
import com.os.mos.view.ViewPagerPtrFrameLayout;

/**
 * Binds the training list: a pull-to-refresh frame around a scrolling page that holds the
 * included banner header (header_vp_and_price) and the list. No view reads the view model, so
 * it is only stored.
 */
public class FragmentCommunitySchoolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the inner column, 2 the header binding, and 3 and 4 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header is included inside slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"header_vp_and_price"},
            new int[] {2},
            new int[] {R.layout.header_vp_and_price});
        // ptr and recycler take slots 3 and 4; the constructor's casts depend on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @Nullable
    public final HeaderVpAndPriceBinding header;
    @NonNull
    public final ViewPagerPtrFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private CommunitySchoolVM mViewModel;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommunitySchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (HeaderVpAndPriceBinding) bindings[2];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags were needed only for mapping, so both columns have them cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ptr = (ViewPagerPtrFrameLayout) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping at the end, the full-rebind bit here; it sits lower
                // than in the rent binding because this layout has fewer includes.
                mDirtyFlags = 0x4L;
        }
        // Passes the call on so the header rebinds as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is taken, as the view model; other ids return false.
        if (62 == variableId) {
            setViewModel((CommunitySchoolVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only: no view of this layout reads it.
     */
    public void setViewModel(@Nullable CommunitySchoolVM viewModel) {
        // Sets no dirty bit, so no rebind follows.
        this.mViewModel = viewModel;
    }
    @Nullable
    public CommunitySchoolVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderVpAndPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderVpAndPriceBinding Header, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other ids return false and ask for no rebind.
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
        // Reads and clears the flags under the lock, so changes made during the bind set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of its own, so binding means flushing the header.
        executeBindingsOn(header);
    }
    @NonNull
    public static FragmentCommunitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflating into root and attaching when asked.
        return DataBindingUtil.<FragmentCommunitySchoolBinding>inflate(inflater, R.layout.fragment_community_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommunitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_community_school, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommunitySchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunitySchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with its tag in the message.
        if (!"layout/fragment_community_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunitySchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
