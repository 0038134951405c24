/*
 * Wraps an inflated fragment_marking_active layout whose eight rows all send their clicks to the
 * view model's onClick. setViewModel and invalidateAll set bits in a shared dirty-flag word and
 * request a rebind. executeBindings then clears the word and, when either bit was set, attaches
 * one shared listener to every row. A null model detaches the listener from all rows. Clicks reach
 * the model through the nested OnClickListenerImpl, which is reused from pass to pass. The static
 * inflate and bind factories create instances after checking the root's tag.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.os.mos.R;
import com.os.mos.ui.fragment.MarkingActiveVM;

/**
 * Binds the list of marketing activities. Every entry hands its click to the view model's
 * onClick, which tells them apart by id.
 */
public class FragmentMarkingActiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id table, mapBindings finds all nine views through their binding tags. That
        // is why each view's tag is cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout llActivateOldUsers;
    @NonNull
    public final LinearLayout llDoubleIntegral;
    @NonNull
    public final LinearLayout llOldWithNew;
    @NonNull
    public final LinearLayout llRechargeRebate;
    @NonNull
    public final LinearLayout llSendCoupons;
    @NonNull
    public final LinearLayout llSendMessage;
    @NonNull
    public final LinearLayout llTeletextMessage;
    @NonNull
    public final LinearLayout llVoucherRebate;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MarkingActiveVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMarkingActiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 and the eight rows at 1 to 8. The slots follow the layout
        // rather than the field order, for example llSendMessage is 1 and llDoubleIntegral is 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llActivateOldUsers = (LinearLayout) bindings[6];
        // Clears each tag that mapping has already used; the same happens for every row below.
        this.llActivateOldUsers.setTag(null);
        this.llDoubleIntegral = (LinearLayout) bindings[8];
        this.llDoubleIntegral.setTag(null);
        this.llOldWithNew = (LinearLayout) bindings[2];
        this.llOldWithNew.setTag(null);
        this.llRechargeRebate = (LinearLayout) bindings[3];
        this.llRechargeRebate.setTag(null);
        this.llSendCoupons = (LinearLayout) bindings[5];
        this.llSendCoupons.setTag(null);
        this.llSendMessage = (LinearLayout) bindings[1];
        this.llSendMessage.setTag(null);
        this.llTeletextMessage = (LinearLayout) bindings[7];
        this.llTeletextMessage.setTag(null);
        this.llVoucherRebate = (LinearLayout) bindings[4];
        this.llVoucherRebate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set, so the first pass attaches the listeners even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. executeBindings masks with 0x3, so a full invalidate also
                // reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((MarkingActiveVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike the other fragment bindings, this setter marks flag 0, reports a change under id 62
     * and schedules a pass, so the rows follow the new model on the next pass.
     */
    public void setViewModel(@Nullable MarkingActiveVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending flag 1. For example, 0x2 | 0x1 gives 0x3, which still means a
            // single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        // Requesting more than once before the pass runs still leads to one executeBindings,
        // because the flags are cleared there.
        super.requestRebind();
    }
    @Nullable
    public MarkingActiveVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags set after this point belong to the next pass.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one reference.
        com.os.mos.ui.fragment.MarkingActiveVM viewModel = mViewModel;
        // Stays null when the model is null, and the calls below then remove every row's listener.
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // Either bit triggers the work: 0x1 comes from setViewModel and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is built lazily and reused. setValue points it at the current model and
            // returns it.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Uses the same mask as the check above, so the listeners are set exactly when one was
        // computed or cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight rows share one listener, so the model's onClick has to tell them apart
            // from the view it receives.
            this.llActivateOldUsers.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llDoubleIntegral.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llOldWithNew.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llRechargeRebate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llSendCoupons.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llSendMessage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llTeletextMessage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llVoucherRebate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each pass that has a non-null
         * model.
         */
        private MarkingActiveVM value;
        public OnClickListenerImpl setValue(MarkingActiveVM value) {
            this.value = value;
            // Returns null for a null model, so the caller could pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked row view unchanged.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static FragmentMarkingActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarkingActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and creates this binding.
        return DataBindingUtil.<FragmentMarkingActiveBinding>inflate(inflater, R.layout.fragment_marking_active, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMarkingActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarkingActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not generated, and then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_marking_active, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMarkingActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarkingActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, and also a root this class already bound, because
        // the constructor cleared that root's tag.
        if (!"layout/fragment_marking_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarkingActiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
