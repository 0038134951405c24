/*
 * Connects the inflated fragment_my view tree to a MyFVM whose only job here is click handling: a
 * tap on the avatar or on any row is forwarded to the model's onClick together with the tapped
 * view. The constructor looks up nineteen views once. It then calls invalidateAll, which schedules
 * the first pass. setViewModel and invalidateAll mark bits in mDirtyFlags under the object lock,
 * and executeBindings consumes those bits. It builds one shared OnClickListenerImpl and attaches
 * it to eleven views. The bind methods reject any view whose tag is not this layout's root tag.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.fragment.MyFVM;

/**
 * Binds the "my" tab: the collapsing profile area with the order-state entries and their
 * badges, the settings rows and the title bar that fades in over them. The avatar and every
 * row hand their click to the view model's onClick.
 */
public class FragmentMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so mapBindings resolves only tagged views
        // and the ids listed below.
        sIncludes = null;
        // Views that have an id but no binding expression get slots 12 to 18, after slots 0 to 11
        // taken by the bound views. For example, R.id.appbar lands in bindings[12], which the
        // constructor casts to AppBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_pend, 14);
        sViewsWithIds.put(R.id.tv_unship, 15);
        sViewsWithIds.put(R.id.tv_ship, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.tv_bar_title, 18);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llAllOrder;
    @NonNull
    public final LinearLayout llCompleted;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llExit;
    @NonNull
    public final LinearLayout llPending;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final LinearLayout llShipped;
    @NonNull
    public final LinearLayout llStatistical;
    @NonNull
    public final LinearLayout llUnship;
    @NonNull
    public final TextView tvBarTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPend;
    @NonNull
    public final TextView tvShip;
    @NonNull
    public final TextView tvUnship;
    /**
     * Root view from slot 0, held so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private MyFVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange never has work and returns false.
        super(bindingComponent, root, 0);
        // 19 is the slot count, one per bound view and one per id in sViewsWithIds. Every index
        // used below must stay between 0 and 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[12];
        this.header = (RelativeLayout) bindings[17];
        this.ivHead = (ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view. Views found only by
        // id, such as appbar, are not touched.
        this.ivHead.setTag(null);
        this.llAbout = (LinearLayout) bindings[10];
        this.llAbout.setTag(null);
        this.llAllOrder = (LinearLayout) bindings[2];
        this.llAllOrder.setTag(null);
        this.llCompleted = (LinearLayout) bindings[6];
        this.llCompleted.setTag(null);
        this.llDetail = (LinearLayout) bindings[8];
        this.llDetail.setTag(null);
        this.llExit = (LinearLayout) bindings[11];
        this.llExit.setTag(null);
        this.llPending = (LinearLayout) bindings[3];
        this.llPending.setTag(null);
        this.llPwd = (LinearLayout) bindings[7];
        this.llPwd.setTag(null);
        this.llShipped = (LinearLayout) bindings[5];
        this.llShipped.setTag(null);
        this.llStatistical = (LinearLayout) bindings[9];
        this.llStatistical.setTag(null);
        this.llUnship = (LinearLayout) bindings[4];
        this.llUnship.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBarTitle = (TextView) bindings[18];
        this.tvName = (TextView) bindings[13];
        this.tvPend = (TextView) bindings[14];
        this.tvShip = (TextView) bindings[16];
        this.tvUnship = (TextView) bindings[15];
        // Stores this binding on the root view, where DataBindingUtil.getBinding reads it back.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings. That pass runs even if
        // no model is ever set, and in that case it attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // both bits at once with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id this binding accepts for its view model. Any other id returns false, so
        // callers can tell the variable was not consumed.
        if (62 == variableId) {
            setViewModel((MyFVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1 under the lock. It then tells observers of this binding
     * that property 62 changed and schedules a rebind. A null model is accepted, and the next pass
     * then removes every click listener.
     */
    public void setViewModel(@Nullable MyFVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public MyFVM getViewModel() {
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
            // The flags are read and reset under the lock. If setViewModel arrives during a pass,
            // it sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if the field changes meanwhile.
        com.os.mos.ui.fragment.MyFVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // Example: after construction and one setViewModel, the flags are 0x2 | 0x1 = 0x3, which
        // is nonzero after masking, so the listener is rebuilt. A pass with flags 0 skips all of
        // this.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the listener stays null, and the block below then removes any listener
            // set earlier.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes to all eleven views. The model's onClick receives
            // the clicked View, which is its only way to tell them apart.
            this.ivHead.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llAbout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llAllOrder.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llCompleted.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llDetail.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llExit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llPending.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llPwd.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llShipped.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llStatistical.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llUnship.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is created on the first pass and reused afterwards; each pass only swaps
         * its target model through setValue.
         */
        private MyFVM value;
        public OnClickListenerImpl setValue(MyFVM value) {
            this.value = value;
            // Returning null for a null model makes executeBindings install no listener. As a
            // result, onClick is never reached through that path with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model unchanged.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, so the root's layout params come from
        // that parent.
        return DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly. The root's layout_ attributes then have no
        // parent to build LayoutParams from.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check also rejects a view with no tag, because equals on the literal returns false
        // for null. Only the root of fragment_my can be bound.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
