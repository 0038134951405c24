/*
 * Connects the views of the activity_otn_detail layout to an OTNDetailVM. The constructor pulls 22
 * views out of the inflated tree, and setViewModel, invalidateAll or a change in the view model's
 * observable bean each set a bit in mDirtyFlags. executeBindings then turns the current bean into
 * label text, the edit view's visibility and one shared click listener. Three bits are read: 1 for
 * a bean change, 2 for a new view model and 4 for invalidateAll. Mask 7 redraws the bean text and
 * mask 6 rewires the clicks. The static inflate and bind methods are the ways in, and bind checks
 * the root tag before building the binding.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.otn.ONTDetailBean;
import com.os.mos.ui.activity.marking.oldtakenew.OTNDetailVM;
import com.os.mos.utils.StringUtils;

public class ActivityOtnDetailBinding extends ViewDataBinding {
    /**
     * There are no included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no bound expression are found by id and get fixed slots 16 to
        // 21 in the bindings array, while slots 0 to 15 come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseToolbar, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.status, 18);
        sViewsWithIds.put(R.id.limit, 19);
        sViewsWithIds.put(R.id.new_recycler, 20);
        sViewsWithIds.put(R.id.old_recycler, 21);
    }

    @NonNull
    public final CardView activityResult;
    @NonNull
    public final Toolbar baseToolbar;
    @NonNull
    public final TextView edit;
    @NonNull
    public final TextView limit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView newRecycler;
    @NonNull
    public final RecyclerView oldRecycler;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView stopActivity;
    @NonNull
    public final TextView title;
    @NonNull
    public final CardView wxResult;
    /**
     * This is a bit mask of pending work, changed only under synchronized(this), and
     * executeBindings copies and clears it in one step.
     */
    private long mDirtyFlags;
    @Nullable
    private OTNDetailVM mViewModel;
    /**
     * The listener is made once and reused, and every later pass only swaps the view model held
     * inside it.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityOtnDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings uses for the
        // view model's bean.
        super(bindingComponent, root, 1);
        // Every bit is set at first, and invalidateAll at the end of the constructor narrows this
        // to 4.
        mDirtyFlags = -1;
        // The array has 22 slots, one for each bound or id-bearing view, indexed as in the layout
        // tags and in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.activityResult = (CardView) bindings[7];
        // Views found by tag have their binding tag cleared once they are mapped, while views
        // found by id, such as baseToolbar or limit, are left untouched.
        this.activityResult.setTag(null);
        this.baseToolbar = (Toolbar) bindings[16];
        this.edit = (TextView) bindings[15];
        this.edit.setTag(null);
        this.limit = (TextView) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newRecycler = (RecyclerView) bindings[20];
        this.oldRecycler = (RecyclerView) bindings[21];
        this.status = (TextView) bindings[18];
        this.stopActivity = (TextView) bindings[14];
        this.stopActivity.setTag(null);
        this.title = (TextView) bindings[17];
        this.wxResult = (CardView) bindings[10];
        this.wxResult.setTag(null);
        // Storing this binding on the root lets DataBindingUtil find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityOtnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default component, and the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtnDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_otn_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then goes through bind so that its root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_otn_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtnDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtnDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, and a view from any other layout fails
        // here with a RuntimeException that names the tag it found.
        if (!"layout/activity_otn_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtnDetailBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 4 alone falls inside both mask 7 and mask 6, so
            // the next pass redraws the text and rewires the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true while any bit is waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted, and any other id returns false with nothing changed. A
        // value of another type fails at the cast with ClassCastException.
        if (62 == variableId) {
            setViewModel((OTNDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OTNDetailVM ViewModel) {
        // Bit 2 falls inside both masks, so a new view model rebuilds both text and listeners.
        // notifyPropertyChanged(62) then tells observers of this binding about the change.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public OTNDetailVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the bean that executeBindings registers through
                // updateRegistration.
                return onChangeViewModelBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBean(ObservableField<ONTDetailBean> ViewModelBean, int fieldId) {
        // Only field id 0 marks the binding dirty, and other ids return false and cause no rebind.
        // Bit 1 is inside mask 7 but not mask 6, so a bean change redraws the text without
        // touching the listeners.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelBeanStatusInt4;
        int viewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0;
        OnClickListenerImpl impl;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so any bit set after this waits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelBeanStatusInt4ViewVISIBLEViewGONE = 0;
        int viewModelBeanCoverNum = 0;
        String viewModelBeanOldUserCountMboundView8AndroidStringCouponR = null;
        int viewModelBeanSurplusTime = 0;
        String viewModelBeanEndTime = null;
        String mboundView4AndroidStringAlreadyTimeViewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0MboundView4AndroidStringDay = null;
        String mboundView6AndroidStringLastTimeViewModelBeanSurplusTimeMboundView6AndroidStringDay = null;
        String viewModelBeanTitle = null;
        boolean viewModelBeanAlreadyTimeInt0 = false;
        String mboundView3AndroidStringEndTimeStringUtilsSubStringViewModelBeanEndTimeInt0Int10BooleanFalse = null;
        int viewModelBeanAlreadyTime = 0;
        String viewModelBeanBranchTitle = null;
        String viewModelBeanNewUserCountMboundView9AndroidStringCouponR = null;
        String viewModelBeanCoverNumMboundView11AndroidStringCouponR = null;
        ObservableField<ONTDetailBean> viewModelBean = null;
        String mboundView5AndroidStringStartTimeStringUtilsSubStringViewModelBeanStartTimeInt0Int10BooleanFalse = null;
        String viewModelBeanStartTime = null;
        int viewModelBeanNewUserCount = 0;
        int viewModelBeanOldUserCount = 0;
        ONTDetailBean viewModelBeanGet = null;
        int viewModelBeanStatus = 0;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        OTNDetailVM viewModel = this.mViewModel;
        // This runs for any of bits 1, 2 or 4. With a null view model or a null bean, every count
        // stays 0 and every string stays null, so the counts still show as 0 followed by their
        // suffix and status 0 hides edit.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            // Registration is redone on each such pass, so after a view model swap the binding
            // follows the new view model's bean.
            updateRegistration(0, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            if (viewModelBeanGet != null) {
                viewModelBeanCoverNum = viewModelBeanGet.getCover_num();
                viewModelBeanSurplusTime = viewModelBeanGet.getSurplus_time();
                viewModelBeanEndTime = viewModelBeanGet.getEnd_time();
                viewModelBeanTitle = viewModelBeanGet.getTitle();
                viewModelBeanAlreadyTime = viewModelBeanGet.getAlready_time();
                viewModelBeanBranchTitle = viewModelBeanGet.getBranch_title();
                viewModelBeanStartTime = viewModelBeanGet.getStart_time();
                viewModelBeanNewUserCount = viewModelBeanGet.getNew_user_count();
                viewModelBeanOldUserCount = viewModelBeanGet.getOld_user_count();
                viewModelBeanStatus = viewModelBeanGet.getStatus();
            }
            // The count comes first and the coupon_r string follows it, so cover_num 12 gives 12
            // directly followed by that text. The old and new user counts below are built the same
            // way.
            viewModelBeanCoverNumMboundView11AndroidStringCouponR = viewModelBeanCoverNum + this.mboundView11.getResources().getString(R.string.coupon_r);
            // Unlike already_time, surplus_time is shown as it is, negatives included, between the
            // last_time label and the day label.
            String mboundView6AndroidStringLastTimeViewModelBeanSurplusTime = this.mboundView6.getResources().getString(R.string.last_time) + viewModelBeanSurplusTime;
            // Both dates are passed through StringUtils.subString with 0 and 10 before their label
            // is put in front.
            String stringUtilsSubStringViewModelBeanEndTimeInt0Int10BooleanFalse = StringUtils.subString(viewModelBeanEndTime, 0, 10, false);
            // A negative already_time is replaced by 0 further down, so -3 shows as 0 and 5 stays
            // 5.
            if (viewModelBeanAlreadyTime >= 0) {
                viewModelBeanAlreadyTimeInt0 = true;
            } else {
                viewModelBeanAlreadyTimeInt0 = false;
            }
            String stringUtilsSubStringViewModelBeanStartTimeInt0Int10BooleanFalse = StringUtils.subString(viewModelBeanStartTime, 0, 10, false);
            viewModelBeanNewUserCountMboundView9AndroidStringCouponR = viewModelBeanNewUserCount + this.mboundView9.getResources().getString(R.string.coupon_r);
            viewModelBeanOldUserCountMboundView8AndroidStringCouponR = viewModelBeanOldUserCount + this.mboundView8.getResources().getString(R.string.coupon_r);
            // Status 4 is the only value that shows the edit view, and any other value, including
            // 0 from a missing bean, hides it.
            if (viewModelBeanStatus == 4) {
                viewModelBeanStatusInt4 = true;
            } else {
                viewModelBeanStatusInt4 = false;
            }
            if ((7 & dirtyFlags) != 0) {
                if (viewModelBeanAlreadyTimeInt0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (viewModelBeanStatusInt4) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            mboundView6AndroidStringLastTimeViewModelBeanSurplusTimeMboundView6AndroidStringDay = mboundView6AndroidStringLastTimeViewModelBeanSurplusTime + this.mboundView6.getResources().getString(R.string.day);
            mboundView3AndroidStringEndTimeStringUtilsSubStringViewModelBeanEndTimeInt0Int10BooleanFalse = this.mboundView3.getResources().getString(R.string.end_time) + stringUtilsSubStringViewModelBeanEndTimeInt0Int10BooleanFalse;
            mboundView5AndroidStringStartTimeStringUtilsSubStringViewModelBeanStartTimeInt0Int10BooleanFalse = this.mboundView5.getResources().getString(R.string.start_time) + stringUtilsSubStringViewModelBeanStartTimeInt0Int10BooleanFalse;
            // 0 and 8 are View.VISIBLE and View.GONE, so for any status other than 4 the edit view
            // also takes no space in the layout.
            if (viewModelBeanStatusInt4) {
                viewModelBeanStatusInt4ViewVISIBLEViewGONE = 0;
            } else {
                viewModelBeanStatusInt4ViewVISIBLEViewGONE = 8;
            }
        }
        // Here the clamp takes effect: already_time -3 produces the already_time label, then 0,
        // then the day label, while 7 produces the label, then 7, then the day label.
        if ((7 & dirtyFlags) != 0) {
            if (viewModelBeanAlreadyTimeInt0) {
                viewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0 = viewModelBeanAlreadyTime;
            } else {
                viewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0 = 0;
            }
            String mboundView4AndroidStringAlreadyTimeViewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0 = this.mboundView4.getResources().getString(R.string.already_time) + viewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0;
            mboundView4AndroidStringAlreadyTimeViewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0MboundView4AndroidStringDay = mboundView4AndroidStringAlreadyTimeViewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0 + this.mboundView4.getResources().getString(R.string.day);
        }
        // Mask 6 leaves out bit 1, so a bean change alone never rebuilds the listener. A null view
        // model skips this step and leaves the listener null.
        if ((6 & dirtyFlags) != 0 && viewModel != null) {
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }
            // setValue returns null for a null model, and the views would then lose their click
            // handlers below.
            viewModelOnClickAndroidViewViewOnClickListener = impl.setValue(viewModel);
        }
        if ((6 & dirtyFlags) != 0) {
            // One listener goes to all five clickable views, and OTNDetailVM.onClick receives the
            // clicked view as its argument.
            this.activityResult.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.edit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stopActivity.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.wxResult.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((7 & dirtyFlags) != 0) {
            // The edit visibility and ten TextViews are set together, and mboundView2 and
            // mboundView12 both show the same title.
            this.edit.setVisibility(viewModelBeanStatusInt4ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelBeanCoverNumMboundView11AndroidStringCouponR);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelBeanBranchTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringEndTimeStringUtilsSubStringViewModelBeanEndTimeInt0Int10BooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringAlreadyTimeViewModelBeanAlreadyTimeInt0ViewModelBeanAlreadyTimeInt0MboundView4AndroidStringDay);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringStartTimeStringUtilsSubStringViewModelBeanStartTimeInt0Int10BooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringLastTimeViewModelBeanSurplusTimeMboundView6AndroidStringDay);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBeanOldUserCountMboundView8AndroidStringCouponR);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBeanNewUserCountMboundView9AndroidStringCouponR);
        }
    }

    /**
     * It holds the current view model and forwards each click to it, with one instance kept per
     * binding and retargeted by setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OTNDetailVM value;

        public OnClickListenerImpl setValue(OTNDetailVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
