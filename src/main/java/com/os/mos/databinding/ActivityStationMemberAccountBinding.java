/*
 * Binds the station member account layout to a MemberAccountVM. The constructor maps the inflated
 * view tree into fields. setViewModel and observed changes set bits in mDirtyFlags, and
 * executeBindings reads and clears those bits to decide what to refresh. Four text views show
 * figures from the view model's observable bean, joined with string resources. Two layouts share
 * one click listener that forwards to the view model's onClick. The included toolbar header
 * binding is invalidated, checked and rebound together with this binding, and bind rejects a view
 * whose tag does not belong to this layout.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.os.mos.R;
import com.os.mos.ui.activity.station.member.MemberAccountVM;
import com.os.mos.utils.StringUtils;

public class ActivityStationMemberAccountBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots cover every view the binding tracks: slot 0 is the root, which holds the
        // toolbar_header include placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {7},
            new int[] {com.os.mos.R.layout.toolbar_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // ptr has an id but no expression, so it only gets slot 8 to be looked up and is never
        // updated in executeBindings.
        sViewsWithIds.put(com.os.mos.R.id.ptr, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.widget.LinearLayout memberLayout;
    @NonNull
    public final android.widget.LinearLayout pointLayout;
    @Nullable
    public final ToolbarHeaderBinding header;
    // variables
    @Nullable
    private MemberAccountVM mViewModel;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;
    public ActivityStationMemberAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed local fields, index 0 for header and index 1 for
        // viewModel.bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the root and fills an array indexed by slot, so each cast below relies
        // on the slot numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[7];
        // Registering header as contained lets it rebind as part of this binding rather than on
        // its own.
        setContainedBinding(this.header);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the marker used to find it during mapping;
        // ptr below keeps its tag because it was found by id.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.memberLayout = (android.widget.LinearLayout) bindings[5];
        this.memberLayout.setTag(null);
        this.pointLayout = (android.widget.LinearLayout) bindings[6];
        this.pointLayout.setTag(null);
        this.ptr = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[8];
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xe text test and the 0xc listener test, so one bit
                // forces a full refresh. Plain assignment drops the header bit 0x1, which is safe
                // because the next line invalidates the header itself.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included header also counts, so a caller waiting for bindings also
        // waits for the toolbar.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id this binding uses for viewModel; any other id leaves state unchanged and
        // returns false.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.station.member.MemberAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.os.mos.ui.activity.station.member.MemberAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xe and 0xc, so a new view model rewrites the four texts and
            // rebuilds the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.ui.activity.station.member.MemberAccountVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for header, 1 for the bean
        // field read in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.os.mos.bean.MemberCountBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // fieldId 0 means the whole observed object changed; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.os.mos.bean.MemberCountBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in 0xe but not in 0xc, so a bean change rewrites the texts while
                    // the click listener is left as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelBeanAllMemberNum = null;
        java.lang.String boundView2TodayAddViewModelBeanNewMemberNum = null;
        double viewModelBeanMemberConsum = 0;
        int viewModelBeanNewMemberNum = 0;
        com.os.mos.ui.activity.station.member.MemberAccountVM viewModel = mViewModel;
        java.lang.String boundView4PointChangeViewModelBeanReduce = null;
        android.databinding.ObservableField<com.os.mos.bean.MemberCountBean> viewModelBean = null;
        com.os.mos.bean.MemberCountBean viewModelBeanGet = null;
        int viewModelBeanAllMemberNum = 0;
        int viewModelBeanReduce = 0;
        java.lang.String boundView3VipPayViewModelBeanMemberConsum = null;

        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xe is bean, viewModel or invalidate-all; a header-only change (0x1) skips straight to
        // the header rebind at the end.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Re-points observation at the current bean field; with a null view model the null
                // value drops the old registration.
                updateRegistration(1, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // When the view model, the field or its value is null, all four numbers stay 0, so
                // the texts show "0" after each label.
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().allMemberNum
                    viewModelBeanAllMemberNum = viewModelBeanGet.getAllMemberNum();
                    // read viewModel.bean.get().newMemberNum
                    viewModelBeanNewMemberNum = viewModelBeanGet.getNewMemberNum();
                    // read viewModel.bean.get().memberConsum
                    viewModelBeanMemberConsum = viewModelBeanGet.getMemberConsum();
                    // read viewModel.bean.get().reduce
                    viewModelBeanReduce = viewModelBeanGet.getReduce();
                }


                // read (viewModel.bean.get().allMemberNum) + ("")
                javaLangStringViewModelBeanAllMemberNum = (viewModelBeanAllMemberNum) + ("");

                // Example: newMemberNum 5 gives the todayAdd string, two spaces, then "5"; the
                // reduce and memberConsum lines below follow the same pattern.
                boundView2TodayAddViewModelBeanNewMemberNum = ((java.lang.String) boundView2.getResources().getString(R.string.todayAdd))
                + ("  ")
                + (viewModelBeanNewMemberNum);
                boundView4PointChangeViewModelBeanReduce = ((java.lang.String) boundView4.getResources().getString(R.string.pointChange))
                + ("  ")
                + (viewModelBeanReduce);
                // Consumption goes through StringUtils.formatDouble instead of the raw
                // double-to-string join used for the integer counts.
                boundView3VipPayViewModelBeanMemberConsum = ((java.lang.String) boundView3.getResources().getString(R.string.vipPay))
                + ("  ")
                + (StringUtils.formatDouble(viewModelBeanMemberConsum));

                // Nested inside the 0xe block, this runs only for a view model change or
                // invalidate-all, never for a bean change alone.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClick
                        if (mOnClickListener == null) {
                            // One listener instance is created lazily and reused; later passes
                            // only swap the view model it points to.
                            mOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null view model, so the layouts then get a
                        // null listener.
                        viewModelOnClickAndroidViewViewOnClickListener = mOnClickListener.setValue(viewModel);
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.boundView1, javaLangStringViewModelBeanAllMemberNum);
            TextViewBindingAdapter.setText(this.boundView2, boundView2TodayAddViewModelBeanNewMemberNum);
            TextViewBindingAdapter.setText(this.boundView3, boundView3VipPayViewModelBeanMemberConsum);
            TextViewBindingAdapter.setText(this.boundView4, boundView4PointChangeViewModelBeanReduce);
        }
        // Both layouts always get the same listener, or both get null, because they share one
        // variable.
        if ((dirtyFlags & 0xcL) != 0) {

            this.memberLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.pointLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so the header binds even when this binding had no dirty bits of its
        // own.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MemberAccountVM value;
        /**
         * Returning null for a null value lets the caller attach no listener at all instead of one
         * that would fail on click.
         */
        public OnClickListenerImpl setValue(MemberAccountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue hands out the
            // instance only for a non-null value.
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static ActivityStationMemberAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationMemberAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding class registered for that
        // layout id.
        return (ActivityStationMemberAccountBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_station_member_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStationMemberAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationMemberAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_station_member_account, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStationMemberAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationMemberAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view from any other layout, or with no tag,
        // throws a RuntimeException naming the tag found.
        if (!"layout/activity_station_member_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStationMemberAccountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
