/*
 * Connects the fragment_marking layout to a MarkingVM. The static tables tell mapBindings where
 * each view and the included toolbar_header binding sit in a nine-slot array, and the constructor
 * takes the typed fields from that array. Setting the view model or invalidating raises bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * instance lock and, when the model bits are set, wires the free view's clicks and the radio
 * group's check changes to the model through two reusable listener objects. The nested header
 * binding is invalidated, polled and executed together with this one.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.fragment.MarkingVM;

public class FragmentMarkingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView free;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final RelativeLayout intercepted;
    @NonNull
    public final LinearLayout markHeader;
    @NonNull
    public final RadioButton marketingRecord;
    @NonNull
    public final RadioButton marketingType;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Bit 1 records a change reported by the header, bit 2 a new view model and bit 4 a full
     * invalidation. Starting at -1 sets every bit, but the constructor's invalidateAll call
     * replaces that with 4 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MarkingVM mViewModel;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mViewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener;

    static {
        // Nine slots in total: the toolbar_header layout is included inside slot 2 (the
        // intercepted layout), and its binding lands in slot 4.
        IncludedLayouts includes = sIncludes = new IncludedLayouts(9);
        includes.setIncludes(2, new String[]{"toolbar_header"}, new int[]{4}, new int[]{R.layout.toolbar_header});
        // Views that have ids but no binding expressions take slots 5 to 8, so mapBindings can
        // still find them and fill the matching fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mark_header, 5);
        sViewsWithIds.put(R.id.marketing_type, 6);
        sViewsWithIds.put(R.id.marketing_record, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public FragmentMarkingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed fields, here only the header binding, which
        // reports back through onFieldChange as local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.free = (TextView) bindings[3];
        // Tags are cleared only on the views that carry expressions, after mapBindings has used
        // those tags to locate them.
        this.free.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[4];
        this.setContainedBinding(this.header);
        this.intercepted = (RelativeLayout) bindings[2];
        this.intercepted.setTag(null);
        this.markHeader = (LinearLayout) bindings[5];
        this.marketingRecord = (RadioButton) bindings[7];
        this.marketingType = (RadioButton) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup = (RadioGroup) bindings[1];
        this.radioGroup.setTag(null);
        this.viewpager = (ViewPager) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentMarkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_marking, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarkingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_marking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarkingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_marking carries this root tag, so binding any other
        // view fails here rather than later with a bad cast or a missing slot.
        if (!"layout/fragment_marking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMarkingBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops any pending header or model bits. Bit 4
            // alone still passes the 6 mask in executeBindings, so the listeners are rebuilt
            // anyway.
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

        // Reports pending work if either this binding's flags or the included header still have
        // work left.
        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (62 == variableId) {
            this.setViewModel((MarkingVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MarkingVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Sets bit 2, notifies observers of property 62 and schedules executeBindings. A null
        // model still schedules a run, and that run clears both listeners.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public MarkingVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
        // Only field id 0 from the header sets bit 1. That bit is outside the 6 mask, so such a
        // change counts as pending work but does not reattach the listeners.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a change that arrives during this
            // run sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MarkingVM viewModel = this.mViewModel;
        View.OnClickListener onClickListener = null;
        RadioGroup.OnCheckedChangeListener checkedChangeListener = null;
        // Each listener object is created once and then reused, with every run only pointing it at
        // the current model. For example, with dirtyFlags 2 and a non-null model both listeners
        // are set, but with a null model both stay null.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {

            OnClickListenerImpl clickImpl = null;
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                clickImpl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = clickImpl;
            } else {
                clickImpl = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }

            onClickListener = clickImpl.setValue(viewModel);

            OnCheckedChangeListenerImpl checkedImpl = null;
            if (this.mViewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                checkedImpl = new OnCheckedChangeListenerImpl();
                this.mViewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener = checkedImpl;
            } else {
                checkedImpl = this.mViewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
            }

            checkedChangeListener = checkedImpl.setValue(viewModel);
        }

        // Runs whenever bit 2 or bit 4 is set, even for a null model, so clearing the model
        // detaches the click and check listeners by passing null.
        if ((dirtyFlags & 6L) != 0L) {
            this.free.setOnClickListener(onClickListener);

            RadioGroupBindingAdapter.setListeners(this.radioGroup, checkedChangeListener, (InverseBindingListener) null);
        }

        executeBindingsOn(this.header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MarkingVM value;

        public OnClickListenerImpl setValue(MarkingVM value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
        private MarkingVM value;

        public OnCheckedChangeListenerImpl setValue(MarkingVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Passes the group and the id of the newly checked button to tabOnCheckChange.
            this.value.tabOnCheckChange(group, checkedId);
        }
    }
}
