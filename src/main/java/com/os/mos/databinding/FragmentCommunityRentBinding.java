/*
 * Ties the rent page layout to its views. The constructor maps the inflated tree into an
 * eight-slot array, keeps the pull-to-refresh frame, the scroll view and the list, and registers
 * the three included bars as contained bindings. Rebinding runs on one dirty-flag word:
 * invalidateAll seeds it and passes the call to the includes, onFieldChange sets one bit per
 * include, and executeBindings clears the word and flushes each include's pending bindings. The
 * static inflate and bind methods build instances, and bind rejects any view whose tag names
 * another layout.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.os.mos.R;
import com.os.mos.ui.fragment.community.CommunityRentVM;
import com.os.mos.view.ViewPagerPtrFrameLayout;

/**
 * Binds the station lease and transfer list. The scrolling page holds the banner header, the filter bar
 * (select) and the list; a second copy of the filter bar (layoutSelect) sits fixed on top
 * and is shown once select scrolls up to it. No view reads the view model, so it is only
 * stored.
 */
public class FragmentCommunityRentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the inner column, 2 to 4 the included bindings, and 5 to 7
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes whose parent is slot 1, the scrolling column: the header binding goes to slot 2
        // and the scrolling filter bar to slot 3.
        sIncludes.setIncludes(1,
            new String[] {"header_vp_and_price", "header_select_three"},
            new int[] {2, 3},
            new int[] {R.layout.header_vp_and_price, R.layout.header_select_three});
        // The fixed filter bar is included directly under the root, slot 0, and lands in slot 4,
        // which keeps it outside the scrolling column.
        sIncludes.setIncludes(0,
            new String[] {"header_select_three"},
            new int[] {4},
            new int[] {R.layout.header_select_three});
        // Plain-id views take slots 5 to 7; these indices must match the casts in the constructor,
        // or the wrong object is cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @Nullable
    public final HeaderVpAndPriceBinding header;
    @Nullable
    public final HeaderSelectThreeBinding layoutSelect;
    @NonNull
    public final ViewPagerPtrFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final NestedScrollView scrollview;
    @Nullable
    public final HeaderSelectThreeBinding select;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private CommunityRentVM mViewModel;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommunityRentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of observed local fields, ids 0 to 2, which onFieldChange routes to
        // the three includes.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills the array using the two tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.header = (HeaderVpAndPriceBinding) bindings[2];
        setContainedBinding(this.header);
        this.layoutSelect = (HeaderSelectThreeBinding) bindings[4];
        setContainedBinding(this.layoutSelect);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tags were needed only to find these views while mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ptr = (ViewPagerPtrFrameLayout) bindings[5];
        this.recycler = (RecyclerView) bindings[7];
        this.scrollview = (NestedScrollView) bindings[6];
        this.select = (HeaderSelectThreeBinding) bindings[3];
        setContainedBinding(this.select);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Seeds the dirty flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is flag 4 in the mapping at the end, the bit that
                // stands for a full rebind.
                mDirtyFlags = 0x10L;
        }
        // Passes the call on so each include redoes its own bindings; without it only this
        // binding's bit would be set.
        header.invalidateAll();
        select.invalidateAll();
        layoutSelect.invalidateAll();
        // Schedules executeBindings rather than running it within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include in turn, and returns true at the first
            // one still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (select.hasPendingBindings()) {
            return true;
        }
        if (layoutSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is taken, as the view model; any other id returns false so the
        // caller knows nothing was set.
        if (62 == variableId) {
            setViewModel((CommunityRentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only: no view of this layout reads it.
     */
    public void setViewModel(@Nullable CommunityRentVM viewModel) {
        // No dirty bit is set here, so storing a model does not lead to a rebind.
        this.mViewModel = viewModel;
    }
    @Nullable
    public CommunityRentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the includes were registered: 0 header, 1
        // select, 2 layoutSelect; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderVpAndPriceBinding) object, fieldId);
            case 1 :
                return onChangeSelect((HeaderSelectThreeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSelect((HeaderSelectThreeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderVpAndPriceBinding Header, int fieldId) {
        // Only field id 0 sets the header bit, 0x1, and returns true; other ids return false, so
        // no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelect(HeaderSelectThreeBinding Select, int fieldId) {
        // Same rule for the scrolling filter bar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSelect(HeaderSelectThreeBinding LayoutSelect, int fieldId) {
        // Same rule for the fixed filter bar, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a change that arrives
        // during the bind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so binding means flushing the three includes
        // in this order.
        executeBindingsOn(header);
        executeBindingsOn(select);
        executeBindingsOn(layoutSelect);
    }
    @NonNull
    public static FragmentCommunityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches only when attachToRoot is true.
        return DataBindingUtil.<FragmentCommunityRentBinding>inflate(inflater, R.layout.fragment_community_rent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommunityRentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.fragment_community_rent, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommunityRentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityRentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, for example one tagged layout/fragment_community_spot_0,
        // fails here with its tag in the message.
        if (!"layout/fragment_community_rent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityRentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): select
        flag 2 (0x4L): layoutSelect
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
