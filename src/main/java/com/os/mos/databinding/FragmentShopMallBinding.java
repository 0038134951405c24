/*
 * Attaches a fragment_shop_mall view tree to a ShopMallVM whose only use is the login button's
 * click. The constructor maps eleven slots: the root in slot 0, the button in slot 1, and nine
 * id-only views in slots 2 to 10. It then calls invalidateAll to schedule the first pass.
 * setViewModel and invalidateAll mark bits in mDirtyFlags under the object lock. executeBindings
 * consumes them, points a reused OnClickListenerImpl at the current model and sets it on tologin.
 * The other views are exposed as fields for the fragment to drive.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.fragment.ShopMallVM;

/**
 * Binds the shop tab: the banner pager with its dots, the title bar and the tab strip in
 * the app bar, the pager of the oil lists, and the overlay shown to visitors without access.
 * The login button hands its click to the view model's onClick.
 */
public class FragmentShopMallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so only tagged views and the ids below are
        // resolved.
        sIncludes = null;
        // These are views with no binding expression, placed in slots 2 to 10 after the root and
        // tologin. For example, R.id.tv_un_login maps to bindings[10], which is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.vp_page, 3);
        sViewsWithIds.put(R.id.ll_index_container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.intercepted, 9);
        sViewsWithIds.put(R.id.tv_un_login, 10);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RelativeLayout intercepted;
    @NonNull
    public final LinearLayout llIndexContainer;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView title;
    /**
     * Slot 1; this is the only view whose behaviour the binding sets.
     */
    @NonNull
    public final Button tologin;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvUnLogin;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Slot 3, a different pager from viewpager in slot 8. Swapping the two indices would go
     * unnoticed, because both casts to ViewPager succeed.
     */
    @NonNull
    public final ViewPager vpPage;
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private ShopMallVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopMallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // 11 is the slot count. Every index cast below must lie between 0 and 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[2];
        this.intercepted = (RelativeLayout) bindings[9];
        this.llIndexContainer = (LinearLayout) bindings[4];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tablayout = (TabLayout) bindings[7];
        this.title = (TextView) bindings[6];
        this.tologin = (Button) bindings[1];
        // Clears the binding tag that mapBindings used to find the button. The id-only views are
        // not touched.
        this.tologin.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.tvUnLogin = (TextView) bindings[10];
        this.viewpager = (ViewPager) bindings[8];
        this.vpPage = (ViewPager) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Schedules the first pass. If no model has been set by then, the button gets a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats bits 0x1 and 0x2 alike
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the view model id. Any other id returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((ShopMallVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, tells observers that property 62 changed and
     * schedules a rebind. A null model is accepted; the next pass then detaches the login click.
     */
    public void setViewModel(@Nullable ShopMallVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public ShopMallVM getViewModel() {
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
            // Snapshot and reset happen under the lock. A setViewModel that arrives during the
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the listener and the button see the same model during this pass.
        com.os.mos.ui.fragment.ShopMallVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        // Example: a model set before the first pass gives 0x2 | 0x1 = 0x3, and a later
        // setViewModel alone gives 0x1. Both pass the 0x3 mask, so any change rebuilds the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the listener stays null, and the block below then removes the button's
            // earlier listener.
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model receives the button itself as the onClick argument.
            this.tologin.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Created on the first pass with a model and reused afterwards; only the target is
         * replaced through setValue.
         */
        private ShopMallVM value;
        public OnClickListenerImpl setValue(ShopMallVM value) {
            this.value = value;
            // A null model yields a null listener, so the button is never given an instance that
            // points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set before
            // any click arrives through that path.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, so the root's layout params come from
        // that parent.
        return DataBindingUtil.<FragmentShopMallBinding>inflate(inflater, R.layout.fragment_shop_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly. The root's layout_ attributes then have no
        // parent to build LayoutParams from.
        return bind(inflater.inflate(R.layout.fragment_shop_mall, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShopMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag or any tag other than the root tag of fragment_shop_mall.
        if (!"layout/fragment_shop_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopMallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
