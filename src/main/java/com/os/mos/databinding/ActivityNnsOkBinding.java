/*
 * Binds the activity_nns_ok layout to a NewUserCouponOKVM. The constructor maps the views to
 * public fields and marks everything dirty. Setting the view model sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock, points a click
 * listener for moreSpace at the view model, and runs the included toolbar header's bindings. The
 * dirty bits are 0x1 for a header change, 0x2 for a new view model and 0x4 for a full
 * invalidation.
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
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponOKVM;

public class ActivityNnsOkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots in all: the root in slot 0 includes toolbar_header, and that
        // header's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        // Views found only by id take slots 3 to 7; slot 1 is moreSpace.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.space_recycler, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    @NonNull
    public final View divider;

    @Nullable
    public final ToolbarHeaderBinding header;

    @NonNull
    public final TextView moreSpace;

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView space;

    @NonNull
    public final RecyclerView spaceRecycler;

    @NonNull
    public final TextView time;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private NewUserCouponOKVM mViewModel;

    public ActivityNnsOkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field: the header, seen as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[6];
        this.header = (ToolbarHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreSpace = (TextView) bindings[1];
        this.moreSpace.setTag(null);
        this.recycler = (RecyclerView) bindings[7];
        this.space = (TextView) bindings[4];
        this.spaceRecycler = (RecyclerView) bindings[5];
        this.time = (TextView) bindings[3];
        // The closing invalidateAll schedules the first pass, which sets up the moreSpace
        // listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 alone passes the 0x6 test in
            // executeBindings. The header keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x4L;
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
        // Pending work in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id leaves everything unchanged and returns
        // false.
        if (62 == variableId) {
            setViewModel((NewUserCouponOKVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewUserCouponOKVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-point the click listener.
            // notifyPropertyChanged reports id 62 to this binding's observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public NewUserCouponOKVM getViewModel() {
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
        // A header change marks bit 0x1, which lies outside the 0x6 mask, so that pass only
        // re-runs the header's bindings.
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
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NewUserCouponOKVM ViewModel = mViewModel;
        View.OnClickListener ViewModelOnClickAndroidViewViewOnClickListener = null;

        // For example, right after the constructor the flags are 0x4, and 0x4 & 0x6 = 4, so the
        // listener is built. One listener object is reused and only re-pointed at the current view
        // model.
        if (((dirtyFlags & 0x6L) != 0) && (ViewModel != null)) {
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            ViewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(ViewModel);
        }
        // With a null view model the listener stays null, so moreSpace loses its click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.moreSpace.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityNnsOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNnsOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNnsOkBinding>inflate(inflater, R.layout.activity_nns_ok, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNnsOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNnsOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_nns_ok, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNnsOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNnsOkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws instead of
        // being cast.
        if (!"layout/activity_nns_ok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNnsOkBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewUserCouponOKVM value;

        public OnClickListenerImpl setValue(NewUserCouponOKVM value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings clears the listener rather
            // than attaching one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view unchanged to the view model's onClick.
            value.onClick(view);
        }
    }
}
