/*
 * Connects the member detail screen's views to a MemberDetailVM and keeps their texts and click
 * listeners in step with it. The constructor maps the inflated view tree into fields through
 * mapBindings, then marks everything dirty. setViewModel, or a change to the observed bean field
 * or the header, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, redoes only the parts whose bits are set, and finally
 * runs the included header's own bindings. The static inflate and bind methods create instances
 * for this one layout.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.bean.MemberDetailBean;
import com.os.mos.ui.activity.member.MemberDetailVM;

/**
 * Binds activity_member_detail to a MemberDetailVM: the texts show viewModel.bean, and the
 * consumption and exchange entries forward their clicks. Dirty bits: 0x1 header, 0x2
 * viewModel.bean, 0x4 view model set, 0x8 invalidate all.
 */
public class ActivityMemberDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarMemerdetailBinding header;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final TextView memberDetailCoast;
    @NonNull
    public final TextView memberDetailExchange;
    @NonNull
    public final WebView memberDetailWeb;
    @NonNull
    public final ImageView memberHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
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
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Created on the first bind with a view model and then reused, so a rebind swaps its target
     * instead of allocating a new listener.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private MemberDetailVM mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * still selects every block in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // 15 slots: 0 root, 1-10 bound, 11 toolbar_memerdetail, 12-14 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Root slot 0 includes toolbar_memerdetail, whose binding is stored at index 11 and
        // becomes the header field.
        sIncludes.setIncludes(0, new String[]{"toolbar_memerdetail"}, new int[]{11}, new int[]{R.layout.toolbar_memerdetail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_head, 12);
        sViewsWithIds.put(R.id.ll_add, 13);
        sViewsWithIds.put(R.id.member_detail_web, 14);
    }

    public ActivityMemberDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observed local fields: the header is local field 0, viewModel.bean is 1.
        super(bindingComponent, root, 2);
        // Views with a binding tag land at their tag's index, and the three ids listed in
        // sViewsWithIds land at 12 to 14; each cast below depends on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.header = (ToolbarMemerdetailBinding) bindings[11];
        // Makes the header a child binding, so its changes come in through onFieldChange and its
        // rebinding follows this one.
        setContainedBinding(this.header);
        this.llAdd = (LinearLayout) bindings[13];
        this.memberDetailCoast = (TextView) bindings[9];
        // Once mapBindings has placed the view, its binding tag has served its purpose, so it is
        // cleared; views found only by id never had one.
        this.memberDetailCoast.setTag(null);
        this.memberDetailExchange = (TextView) bindings[10];
        this.memberDetailExchange.setTag(null);
        this.memberDetailWeb = (WebView) bindings[14];
        this.memberHead = (ImageView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x8 alone already covers every block in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it has to be invalidated separately or it would keep
        // stale values.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a change not yet bound; with none,
            // the header's state decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than viewModel, so a caller setting variables
        // generically can tell this layout does not use it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MemberDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings redo both the texts and the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // bound in one pass.
        super.requestRebind();
    }

    @Nullable
    public MemberDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the slot the observable was registered under: 0 for the header and 1 for the
        // bean field registered in executeBindings. A true return tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarMemerdetailBinding) object, fieldId);
            case 1:
                return onChangeViewModelBean((ObservableField<MemberDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarMemerdetailBinding Header, int fieldId) {
        // Only a change reported for all properties marks the header dirty; single-property
        // notices are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<MemberDetailBean> ViewModelBean, int fieldId) {
        // Only a new value in the field rebinds; changes inside the bean do not.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while this pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<MemberDetailBean> viewModelBean = null;
        MemberDetailBean viewModelBeanGet = null;
        String viewModelBeanName = null;
        String viewModelBeanPhone = null;
        String viewModelBeanSex = null;
        String viewModelBeanBirthday = null;
        String viewModelBeanGradeName = null;
        String viewModelBeanCardNo = null;
        int viewModelBeanTotalPoint = 0;
        String viewModelBeanOilNameList = null;
        String mboundView1Text = null;
        String mboundView2Text = null;
        String mboundView3Text = null;
        String mboundView4Text = null;
        String mboundView5Text = null;
        String mboundView6Text = null;
        String mboundView7Text = null;
        String mboundView8Text = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        MemberDetailVM viewModel = mViewModel;

        // Mask 0xe is 0x2 | 0x4 | 0x8: a new bean value, a new view model or a full invalidation.
        // A header-only change (0x1) skips the texts.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Moves the observer to the current field, or drops it when there is none.
            updateRegistration(1, viewModelBean);
            // With no view model or an empty field, every value keeps its default, so the strings
            // stay null and the point count stays 0.
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().name
                viewModelBeanName = viewModelBeanGet.getName();
                // read viewModel.bean.get().phone
                viewModelBeanPhone = viewModelBeanGet.getPhone();
                // read viewModel.bean.get().sex
                viewModelBeanSex = viewModelBeanGet.getSex();
                // read viewModel.bean.get().birthday
                viewModelBeanBirthday = viewModelBeanGet.getBirthday();
                // read viewModel.bean.get().grade_name
                viewModelBeanGradeName = viewModelBeanGet.getGrade_name();
                // read viewModel.bean.get().card_no
                viewModelBeanCardNo = viewModelBeanGet.getCard_no();
                // read viewModel.bean.get().total_point
                viewModelBeanTotalPoint = viewModelBeanGet.getTotal_point();
                // read viewModel.bean.get().oil_name_list
                viewModelBeanOilNameList = viewModelBeanGet.getOil_name_list();
            }
            // Each text is a fixed label followed by the value. Java concatenation writes a null
            // value as the word null, and a total_point of 120 gives the label followed by 120.
            mboundView1Text = ("姓名：") + (viewModelBeanName);
            mboundView2Text = ("手机：") + (viewModelBeanPhone);
            mboundView3Text = ("性别：") + (viewModelBeanSex);
            mboundView4Text = ("生日：") + (viewModelBeanBirthday);
            mboundView5Text = ("等级：") + (viewModelBeanGradeName);
            mboundView6Text = ("卡号：") + (viewModelBeanCardNo);
            mboundView7Text = ("积分：") + (viewModelBeanTotalPoint);
            mboundView8Text = ("常用油品：") + (viewModelBeanOilNameList);
        }
        // Mask 0xc is 0x4 | 0x8, so a bean change alone (0x2) leaves the listeners as they are.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // For a non-null view model, setValue returns the shared listener, which is then set
            // on both views.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model leaves these views without listeners.
            this.memberDetailCoast.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberDetailExchange.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter skips the write when the new text equals the current one, which avoids
            // needless layout passes.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
        }
        // Runs after this binding's own views are updated, so the header's pending changes are
        // bound in the same pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and attaches the result only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityMemberDetailBinding>inflate(inflater, R.layout.activity_member_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_member_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, or one with no tag, is rejected with
        // a RuntimeException naming the tag it found.
        if (!"layout/activity_member_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberDetailBinding(bindingComponent, view);
    }

    /**
     * The binding holds one instance and retargets it on each rebind; a click calls onClick on
     * whichever view model was set last.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MemberDetailVM value;

        public OnClickListenerImpl setValue(MemberDetailVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listeners instead of
            // installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
