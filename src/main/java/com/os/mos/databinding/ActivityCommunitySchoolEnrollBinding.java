/*
 * Binds the school enrollment form layout to an EnrollOfflineVM. It fills the shop name field from
 * a constant and sends clicks on the ok view to the view model's onClick. Setters and invalidation
 * record pending work as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, updates only the views whose bits are set, then runs the included toolbar
 * header's bindings. Instances come from the static inflate or bind methods, which check the root
 * view's layout tag before building the binding.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.community.school.EnrollOfflineVM;

/**
 * Dirty bits used below: 1 marks a header change, 2 a new view model, 4 a full invalidation.
 * executeBindings tests 4 for the shop name and 6 (bit 2 or 4) for the click listener.
 */
public class ActivityCommunitySchoolEnrollBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView ok;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText shopName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @Nullable
    private EnrollOfflineVM mViewModel;
    /**
     * Created once in executeBindings and reused across passes; later passes only change which
     * view model it calls.
     */
    private ActivityCommunitySchoolEnrollBinding.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    public ActivityCommunitySchoolEnrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observed local field, the header at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills six slots: 0 root layout, 1 shopName, 2 ok, 3 header, 4 name, 5 phone. The casts
        // below depend on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[3];
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.name = (EditText) bindings[4];
        this.ok = (TextView) bindings[2];
        this.ok.setTag((Object) null);
        this.phone = (EditText) bindings[5];
        this.shopName = (EditText) bindings[1];
        this.shopName.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass sets the shop name text and the ok listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 4; both of
            // executeBindings' masks, 4 and 6, match it.
            this.mDirtyFlags = 4L;
        }

        // The header is a separate binding, so it has to be invalidated on its own.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no bits of its own pending, the answer depends on the included header.
        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted. Any other id returns false and changes nothing.
        if (62 == variableId) {
            this.setViewModel((EnrollOfflineVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the model before setting bit 2 so the next pass reads it. A null model leaves the ok
     * view with no click listener after that pass.
     */
    public void setViewModel(@Nullable EnrollOfflineVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public EnrollOfflineVM getViewModel() {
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

    /**
     * Only field id 0 of the header counts and sets bit 1; any other field id reports no change.
     */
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

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        java.lang.String shopNamePhoneCom = null;

        EnrollOfflineVM viewModel = this.mViewModel;
        ActivityCommunitySchoolEnrollBinding.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setViewModel the flags are 2. Here 2 & 4 is 0, so the shop name is
        // left alone, while 2 & 6 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 4L) != 0L) {

            shopNamePhoneCom = Constant.SHOP_NAME;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // With no view model the local listener stays null, and ok's click listener is cleared
            // below.
            if (viewModel != null) {
                // read viewModel::onClick
                if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnClickAndroidViewViewOnClickListener = new ActivityCommunitySchoolEnrollBinding.OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 6L) != 0L) {

            this.ok.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 4L) != 0L) {

            TextViewBindingAdapter.setText(this.shopName, shopNamePhoneCom);
        }
        // Runs the header's pending bindings after this layout's own views.
        this.executeBindingsOn(header);
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunitySchoolEnrollBinding) DataBindingUtil.inflate(inflater, R.layout.activity_community_school_enroll, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_community_school_enroll, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolEnrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without exactly this layout tag, including a view with no tag, is rejected with
        // an exception.
        if (!"layout/activity_community_school_enroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCommunitySchoolEnrollBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private EnrollOfflineVM value;

        public OnClickListenerImpl() {
        }

        public ActivityCommunitySchoolEnrollBinding.OnClickListenerImpl setValue(EnrollOfflineVM value) {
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
