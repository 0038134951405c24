/*
 * Binds the enrollment confirmation layout to an EnrollOkVM. It shows the phone and training name
 * of the EnrollBean held in the view model's observable bean field, and sends clicks on ok to the
 * view model's onClick. Changes are recorded as bits in mDirtyFlags: 1 for the header, 2 for the
 * bean contents, 4 for the view model and 8 for a full invalidation. executeBindings clears those
 * bits, updates only the affected views and then runs the header's bindings. It also registers the
 * bean field as local field 1, so a later set on that field returns through onFieldChange and
 * triggers another pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.EnrollBean;
import com.os.mos.ui.activity.community.school.EnrollOkVM;

public class ActivityCommunitySchoolEnrollOkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView schoolOkName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private EnrollOkVM mViewModel;
    /**
     * Created once and reused; each pass only changes which view model it calls.
     */
    private ActivityCommunitySchoolEnrollOkBinding.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    public ActivityCommunitySchoolEnrollOkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is the header and 1 is the view model's bean field, which
        // executeBindings registers.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Five slots: 0 root, 1 schoolOkName, 2 phone text, 3 ok, 4 header.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[4];
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.ok = (TextView) bindings[3];
        this.ok.setTag((Object) null);
        this.schoolOkName = (TextView) bindings[1];
        this.schoolOkName.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone stands for a full rebind, and both of executeBindings' masks, 0xe and
            // 0xc, contain it.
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

        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (62 == variableId) {
            this.setViewModel((EnrollOkVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable EnrollOkVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is tested by both the text branch (0xe) and the listener branch (0xc), since a
            // new model can hold a different bean field and a different onClick target.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public EnrollOkVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
                return changed;
            case 1:
                // Local id 1 is the bean field that updateRegistration registers during
                // executeBindings.
                changed = this.onChangeViewModelBean((ObservableField) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Only field id 0, a change to the field's value, sets bit 2. A new bean then refreshes the
     * two texts but leaves the listener alone.
     */
    private boolean onChangeViewModelBean(ObservableField<EnrollBean> ViewModelBean, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass set new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelBeanPhone = null;
        java.lang.String viewModelBeanTrainingName = null;

        android.databinding.ObservableField<com.os.mos.bean.EnrollBean> viewModelBean = null;
        EnrollOkVM viewModel = this.mViewModel;
        com.os.mos.bean.EnrollBean viewModelBeanGet = null;
        ActivityCommunitySchoolEnrollOkBinding.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xe covers bits 2, 4 and 8. Example: bean.set(...) leaves flags at 2. Then 2 & 0xe is 2,
        // so both texts refresh, while 2 & 0xc is 0, so the listener is kept.
        if ((dirtyFlags & 0xeL) != 0L) {
            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Registration runs on every text pass, even when viewModelBean is null, so the
            // watched field follows whichever view model is current.
            updateRegistration(1, viewModelBean);
            if (viewModelBean != null) {
                // read viewModel.bean.get()
                viewModelBeanGet = viewModelBean.get();
            }

            // If the model, its field or the bean is missing, both strings stay null and both
            // texts are set to null.
            if (viewModelBeanGet != null) {
                // read viewModel.bean.get().phone
                viewModelBeanPhone = viewModelBeanGet.getPhone();
                // read viewModel.bean.get().training_name
                viewModelBeanTrainingName = viewModelBeanGet.getTraining_name();
            }
        }
        // 0xc covers only bits 4 and 8, so a change to the bean's contents alone never rebuilds
        // the listener.
        if ((dirtyFlags & 0xcL) != 0L) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnClickAndroidViewViewOnClickListener = new ActivityCommunitySchoolEnrollOkBinding.OnClickListenerImpl();
                }
                // Reuses the one listener object and points it at the current view model.
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanPhone);
            TextViewBindingAdapter.setText(this.schoolOkName, viewModelBeanTrainingName);
        }
        if ((dirtyFlags & 0xcL) != 0L) {

            this.ok.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included header's pending bindings after this layout's own views.
        this.executeBindingsOn(header);
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunitySchoolEnrollOkBinding) DataBindingUtil.inflate(inflater, R.layout.activity_community_school_enroll_ok, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_community_school_enroll_ok, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollOkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollOkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without exactly this layout tag, including a view with no tag, is rejected with
        // an exception.
        if (!"layout/activity_community_school_enroll_ok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCommunitySchoolEnrollOkBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{4}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = null;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private EnrollOkVM value;

        public OnClickListenerImpl() {
        }

        public ActivityCommunitySchoolEnrollOkBinding.OnClickListenerImpl setValue(EnrollOkVM value) {
            this.value = value;
            // Returning null for a null model lets one call both set the target and clear the
            // view's listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards the click to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
}
