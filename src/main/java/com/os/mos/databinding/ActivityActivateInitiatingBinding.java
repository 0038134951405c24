/*
 * Connects the view-model-driven screen layout to a view model: the constructor locates the
 * layout's views by fixed index, and a view model set through setViewModel or setVariable is wired
 * in as the click handler of three text views. Each change ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears those bits, applies only the work they call
 * for, and finally runs the bindings of the nested header. A single reusable listener object
 * forwards every click to the current view model's onClick.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.activate.ActivateInitiatingVM;

public class ActivityActivateInitiatingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bit mask: 1 means the header reported a change, 2 means a new view model was
     * set, and 4 means everything was invalidated; 0 means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final EditText activitySubTitle;
    @NonNull
    public final EditText activityTitle;
    @NonNull
    public final TextView choose;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ActivateInitiatingVM mViewModel;
    /**
     * Created once on the first bind that has a view model, then reused; each later bind only
     * swaps the view model it forwards to.
     */
    private ActivityActivateInitiatingBinding.OnClickListenerImpl mViewModelOnClickListener;
    @NonNull
    public final TextView next;
    @NonNull
    public final RadioButton p30;
    @NonNull
    public final RadioButton p60;
    @NonNull
    public final RadioButton p90;
    @NonNull
    public final RadioGroup peopleGroup;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final TextView tempSave;

    static {
        // Twelve view slots in all. The toolbar header layout is included under the root (slot 0)
        // and is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{4}, new int[]{R.layout.toolbar_header});
        // Views that are found only by resource id, mapped to slots 5 to 11. Slots 1 to 3 are the
        // click-bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_title, 5);
        sViewsWithIds.put(R.id.activity_sub_title, 6);
        sViewsWithIds.put(R.id.people_group, 7);
        sViewsWithIds.put(R.id.p_30, 8);
        sViewsWithIds.put(R.id.p_60, 9);
        sViewsWithIds.put(R.id.p_90, 10);
        sViewsWithIds.put(R.id.recycle, 11);
    }

    public ActivityActivateInitiatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills the slot array: 0 root, 1 choose, 2 tempSave, 3 next, 4 header, 5 to 11 the
        // id-mapped views. The casts below rely on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activitySubTitle = (EditText) bindings[6];
        this.activityTitle = (EditText) bindings[5];
        this.choose = (TextView) bindings[1];
        // Clears the view's tag once the view has been located, so it no longer carries a lookup
        // marker.
        this.choose.setTag((Object) null);
        this.header = (ToolbarHeaderBinding) bindings[4];
        // Registers the header so that its changes are reported back to this binding through
        // onFieldChange with local field 0.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.next = (TextView) bindings[3];
        this.next.setTag((Object) null);
        this.p30 = (RadioButton) bindings[8];
        this.p60 = (RadioButton) bindings[9];
        this.p90 = (RadioButton) bindings[10];
        this.peopleGroup = (RadioGroup) bindings[7];
        this.recycle = (RecyclerView) bindings[11];
        this.tempSave = (TextView) bindings[2];
        this.tempSave.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets the click listeners
        // even if no view model has been set yet.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, including the -1 set in the constructor, with the
            // full-rebind bit alone.
            this.mDirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work counts even when this binding is clean but its nested header still has
        // bindings to apply.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted. It is routed to setViewModel, and any other id returns
        // false, leaving the state unchanged.
        if (62 == variableId) {
            this.setViewModel((ActivateInitiatingVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ActivateInitiatingVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Reports the variable change under the same id that setVariable accepts.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public ActivateInitiatingVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 of the header marks this binding dirty. A true result tells the base
        // class that the change matters.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change made during this pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListener = null;
        ActivateInitiatingVM viewModel = this.mViewModel;
        // Mask 6 covers a new view model (2) or a full invalidation (4). For example, flags 2 give
        // 2 & 6 = 2, so the listeners are rebuilt, while flags 1 give 1 & 6 = 0, so they are left
        // alone.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            if (this.mViewModelOnClickListener == null) {
                this.mViewModelOnClickListener = new ActivityActivateInitiatingBinding.OnClickListenerImpl();
            }

            viewModelOnClickListener = this.mViewModelOnClickListener.setValue(viewModel);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // With no view model the listener stays null here, so all three views lose their click
            // handlers.
            this.choose.setOnClickListener(viewModelOnClickListener);
            this.next.setOnClickListener(viewModelOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickListener);
        }

        // Runs the header's bindings after this binding's own views have been updated.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityActivateInitiatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateInitiatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActivateInitiatingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activate_initiating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivateInitiatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateInitiatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the view through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_activate_initiating, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityActivateInitiatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateInitiatingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, including none, raises a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_activate_initiating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityActivateInitiatingBinding(bindingComponent, view);
        }
    }

    /**
     * One shared click listener for the choose, tempSave and next views. The view model tells them
     * apart by the View it is passed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ActivateInitiatingVM value;

        public OnClickListenerImpl() {
        }

        public ActivityActivateInitiatingBinding.OnClickListenerImpl setValue(ActivateInitiatingVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener rather than
            // one that would forward to nothing.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Relies on setValue having stored a non-null view model. Bindings only attach this
            // object when that is the case.
            this.value.onClick(arg0);
        }
    }
}
