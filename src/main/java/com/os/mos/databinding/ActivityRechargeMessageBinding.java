/*
 * Wraps the inflated activity_recharge_message view tree so code can reach its radio groups,
 * buttons, list and text views as fields, and sends clicks on the next view to the
 * RechargeMessageVM it is given. The constructor maps the tree once into numbered slots, then
 * calls invalidateAll so the first pass binds everything. After that, setViewModel or a header
 * change sets a dirty bit and leads to a rebind. executeBindings reads and clears the bits,
 * attaches the click listener when needed and runs the header's own bindings. The header is a
 * child binding whose changes are observed as local field 0.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.recharge.RechargeMessageVM;

/**
 * Binds activity_recharge_message to a RechargeMessageVM: the time and station choices and the
 * next view, whose click goes to the view model. Dirty bits: 0x1 header, 0x2 view model set, 0x4
 * invalidate all.
 */
public class ActivityRechargeMessageBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which slot the included toolbar_header layout fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioGroup activitySpacePicker;
    @NonNull
    public final RadioGroup activityTimePicker;
    @NonNull
    public final RadioButton allSpace;
    @NonNull
    public final RadioButton chooseSpace;
    @NonNull
    public final RadioButton chooseTime;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final RadioButton longTime;
    @NonNull
    public final TextView next;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView timePicker;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept across rebinds: later passes replace only the view model inside it, so one listener
     * object serves every pass.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private RechargeMessageVM mViewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 11 slots: 0 root, 1 bound, 2 toolbar_header, 3-10 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // toolbar_header is included under the root, which is slot 0, and its binding goes into
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_time_picker, 3);
        sViewsWithIds.put(R.id.long_time, 4);
        sViewsWithIds.put(R.id.choose_time, 5);
        sViewsWithIds.put(R.id.time_picker, 6);
        sViewsWithIds.put(R.id.activity_space_picker, 7);
        sViewsWithIds.put(R.id.all_space, 8);
        sViewsWithIds.put(R.id.choose_space, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }

    public ActivityRechargeMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Walks the tree once and fills an 11-entry array by slot; each cast below only holds
        // while the slot numbers in the static block match the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activitySpacePicker = (RadioGroup) bindings[7];
        this.activityTimePicker = (RadioGroup) bindings[3];
        this.allSpace = (RadioButton) bindings[8];
        this.chooseSpace = (RadioButton) bindings[9];
        this.chooseTime = (RadioButton) bindings[5];
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Makes the header an observed child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.longTime = (RadioButton) bindings[4];
        this.next = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find this bound view.
        this.next.setTag(null);
        this.recycler = (RecyclerView) bindings[10];
        this.timePicker = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched back from the view.
        setRootTag(root);
        // Without this first invalidation nothing would be bound until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so a full rebind also covers the included toolbar.
        header.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, even when this binding's own flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RechargeMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RechargeMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is what makes the next executeBindings attach the click listener again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RechargeMessageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only a whole-object change of the header marks it dirty, and returning true makes the
        // framework request a rebind.
        if (fieldId == BR._all) {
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
        // Reading and clearing under the lock means a change made during the pass sets a fresh bit
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RechargeMessageVM viewModel = mViewModel;

        // 0x6 covers the view-model and invalidate-all bits. After setViewModel the flags hold
        // 0x2, and 0x2 & 0x6 = 2, so the listener is refreshed. A header-only change leaves 0x1,
        // and 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same listener object, now holding this view model.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.next.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included toolbar's pending bindings after this layout's own.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRechargeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityRechargeMessageBinding>inflate(inflater, R.layout.activity_recharge_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached anywhere, and bind then checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_recharge_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view from any other layout fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_recharge_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeMessageBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the view model it holds, and one instance is kept per binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RechargeMessageVM value;

        public OnClickListenerImpl setValue(RechargeMessageVM value) {
            this.value = value;
            // Returning null for a null view model lets the same call clear the click listener on
            // the view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
}
