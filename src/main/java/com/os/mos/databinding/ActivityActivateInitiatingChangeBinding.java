/*
 * Binds the edit screen's layout to its view model: the title and subtitle edit fields show text
 * read from the view model's observable bean, and three text views send clicks to the view model.
 * The binding observes two things, the included header (local field 0) and the bean field (local
 * field 1), and either can mark mDirtyFlags. setViewModel adds its own bit, and executeBindings
 * turns the snapshot of bits into text updates, listener updates, or both. After that it runs the
 * header's bindings.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.os.mos.bean.activate.ActivateChangeDetailBean;
import com.os.mos.bean.activate.AllocationMap;
import com.os.mos.ui.activity.marking.activate.ActivateInitiatingChangeVM;
import com.os.mos.utils.StringUtils;

public class ActivityActivateInitiatingChangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bit mask: 1 means a header change, 2 means the bean's value changed, 4 means a
     * new view model was set, and 8 means a full invalidation.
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
    private ActivateInitiatingChangeVM mViewModel;
    private ActivityActivateInitiatingChangeBinding.OnClickListenerImpl mViewModelOnClickListener;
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
    public final RecyclerView recycler;
    @NonNull
    public final TextView tempSave;

    static {
        // Twelve slots, with the toolbar header included under the root and stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{6}, new int[]{R.layout.toolbar_header});
        // Only the radio group, its three buttons and the list are located by resource id, in
        // slots 7 to 11. The title and subtitle fields are bound by expression instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.people_group, 7);
        sViewsWithIds.put(R.id.p_30, 8);
        sViewsWithIds.put(R.id.p_60, 9);
        sViewsWithIds.put(R.id.p_90, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }

    public ActivityActivateInitiatingChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: the header (0) and the view model's bean
        // (1).
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Slot order: 0 root, 1 title, 2 subtitle, 3 choose, 4 tempSave, 5 next, 6 header, 7 to 11
        // the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activitySubTitle = (EditText) bindings[2];
        this.activitySubTitle.setTag((Object) null);
        this.activityTitle = (EditText) bindings[1];
        this.activityTitle.setTag((Object) null);
        this.choose = (TextView) bindings[3];
        this.choose.setTag((Object) null);
        this.header = (ToolbarHeaderBinding) bindings[6];
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.next = (TextView) bindings[5];
        this.next.setTag((Object) null);
        this.p30 = (RadioButton) bindings[8];
        this.p60 = (RadioButton) bindings[9];
        this.p90 = (RadioButton) bindings[10];
        this.peopleGroup = (RadioGroup) bindings[7];
        this.recycler = (RecyclerView) bindings[11];
        this.tempSave = (TextView) bindings[4];
        this.tempSave.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks used in executeBindings (8 & 14 and 8 & 12 are both
            // non-zero), so a full invalidation refreshes the text and the listeners.
            this.mDirtyFlags = 8L;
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

        // A clean binding still reports pending work while the nested header has bindings waiting.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 62 is the only one handled. It is cast to this screen's view model type, and
        // other ids return false.
        if (62 == variableId) {
            this.setViewModel((ActivateInitiatingChangeVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ActivateInitiatingChangeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in both masks, so a new view model causes the bean to be re-read and the
            // listeners to be rebuilt.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public ActivateInitiatingChangeVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header registered in the constructor, and field 1 is the
                // bean registered by updateRegistration in executeBindings.
                changed = this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
                return changed;
            case 1:
                changed = this.onChangeViewModelBean((ObservableField) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBean(ObservableField<ActivateChangeDetailBean> ViewModelBean, int fieldId) {
        // Only field id 0 of the observable counts, and it sets bit 2. That bit triggers a text
        // refresh but no listener change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes the bits and resets them under the lock, so a change that arrives during this
            // pass is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActivateChangeDetailBean viewModelBeanGet = null;
        String viewModelBeanGetAllocation_mapBranch_title = null;
        String viewModelBeanGetAllocation_mapBranch_titleIsVoid = null;
        String viewModelBeanGetAllocation_mapTitle = null;
        AllocationMap viewModelBeanGetAllocation_map = null;
        String viewModelBeanGetAllocation_mapTitleIsVoid = null;
        ObservableField<ActivateChangeDetailBean> viewModelBean = null;
        View.OnClickListener viewModelOnClickListener = null;
        ActivateInitiatingChangeVM viewModel = this.mViewModel;
        // Mask 14 covers a bean change (2), a new view model (4) or an invalidation (8). A
        // header-only change (flags 1) skips all of this work.
        if ((14L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }

            // Moves the observation to the current view model's bean field, or to none when there
            // is no view model. Later set calls on that field then return through
            // onChangeViewModelBean.
            this.updateRegistration(1, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }

            // Each link from view model to bean to value to allocation map may be null. A null at
            // any step leaves both titles null before they are passed to forVoidString.
            if (viewModelBeanGet != null) {
                viewModelBeanGetAllocation_map = viewModelBeanGet.getAllocation_map();
            }

            if (viewModelBeanGetAllocation_map != null) {
                viewModelBeanGetAllocation_mapBranch_title = viewModelBeanGetAllocation_map.getBranch_title();
                viewModelBeanGetAllocation_mapTitle = viewModelBeanGetAllocation_map.getTitle();
            }

            viewModelBeanGetAllocation_mapBranch_titleIsVoid = StringUtils.forVoidString(viewModelBeanGetAllocation_mapBranch_title);
            viewModelBeanGetAllocation_mapTitleIsVoid = StringUtils.forVoidString(viewModelBeanGetAllocation_mapTitle);
            // Listeners are rebuilt only for mask 12. For example, flags 2 give 2 & 14 = 2, so the
            // text is refreshed, but 2 & 12 = 0, so the listener is left unchanged.
            if ((12L & dirtyFlags) != 0L && viewModel != null) {
                if (this.mViewModelOnClickListener == null) {
                    this.mViewModelOnClickListener = new ActivityActivateInitiatingChangeBinding.OnClickListenerImpl();
                }

                viewModelOnClickListener = this.mViewModelOnClickListener.setValue(viewModel);
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            // The branch title goes to the subtitle field, and the map title goes to the title
            // field.
            TextViewBindingAdapter.setText(this.activitySubTitle, viewModelBeanGetAllocation_mapBranch_titleIsVoid);
            TextViewBindingAdapter.setText(this.activityTitle, viewModelBeanGetAllocation_mapTitleIsVoid);
        }

        // The listener variable is only applied under the same mask that computed it, so a
        // bean-only pass never clears the existing handlers.
        if ((dirtyFlags & 12L) != 0L) {
            this.choose.setOnClickListener(viewModelOnClickListener);
            this.next.setOnClickListener(viewModelOnClickListener);
            this.tempSave.setOnClickListener(viewModelOnClickListener);
        }

        // The header's bindings run last, after this binding's own views have been set.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityActivateInitiatingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateInitiatingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActivateInitiatingChangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activate_initiating_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivateInitiatingChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateInitiatingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_activate_initiating_change, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityActivateInitiatingChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivateInitiatingChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout's marker, or has no tag at all, is rejected
        // with a RuntimeException that shows the tag found.
        if (!"layout/activity_activate_initiating_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityActivateInitiatingChangeBinding(bindingComponent, view);
        }
    }

    /**
     * Shared listener for the choose, tempSave and next views. The view model receives the clicked
     * View and can tell the three apart by it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ActivateInitiatingChangeVM value;

        public OnClickListenerImpl() {
        }

        public ActivityActivateInitiatingChangeBinding.OnClickListenerImpl setValue(ActivateInitiatingChangeVM value) {
            this.value = value;
            // A null view model yields a null listener, which removes the click handlers from the
            // three views.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards to the stored view model. It is only attached after setValue has stored a
            // non-null one.
            this.value.onClick(arg0);
        }
    }
}
