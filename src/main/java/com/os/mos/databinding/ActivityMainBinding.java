/*
 * Wraps activity_main so the tab RadioGroup forwards checked changes to a MainVM. The fragment
 * container and the five tab buttons are exposed by id for callers. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the bits
 * and, when either is set, retargets one cached OnCheckedChangeListenerImpl to the current model
 * and installs it on the group through RadioGroupBindingAdapter. No child bindings or observed
 * fields exist, so onFieldChange always reports no change.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.MainVM;

/**
 * Binds activity_main to a MainVM: the fragment container and the five tabs, whose checked changes
 * go to MainVM.tabOnCheckChange. Dirty bits: 0x1 view model set, 0x2 invalidate all.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton mainCommunity;
    @NonNull
    public final FrameLayout mainFragment;
    @NonNull
    public final RadioButton mainMember;
    @NonNull
    public final RadioButton mainMore;
    @NonNull
    public final RadioButton mainShopMall;
    @NonNull
    public final RadioButton mainStation;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The tab RadioGroup in slot 1, the only view here with a binding expression.
     */
    @NonNull
    private final RadioGroup mboundView1;
    /**
     * Cached adapter reused across rebinds; only its target model changes.
     */
    private OnCheckedChangeListenerImpl mViewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
    @Nullable
    private MainVM mViewModel;
    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 8 slots: 0 root, 1 bound, 2-7 found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment, 2);
        sViewsWithIds.put(R.id.main_station, 3);
        sViewsWithIds.put(R.id.main_member, 4);
        sViewsWithIds.put(R.id.main_community, 5);
        sViewsWithIds.put(R.id.main_shopMall, 6);
        sViewsWithIds.put(R.id.main_more, 7);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mainCommunity = (RadioButton) bindings[5];
        this.mainFragment = (FrameLayout) bindings[2];
        this.mainMember = (RadioButton) bindings[4];
        this.mainMore = (RadioButton) bindings[7];
        this.mainShopMall = (RadioButton) bindings[6];
        this.mainStation = (RadioButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags of the root and the group once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Lets the first executeBindings run the listener step even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags; 0x2 already forces every update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MainVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs the bit in, so a pending 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MainVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; changes arriving during binding set new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        RadioGroup.OnCheckedChangeListener viewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        MainVM viewModel = mViewModel;

        // 0x3 covers both bits. Example: a fresh binding with a model set has 0x2 | 0x1 = 0x3, so
        // the listener is made and pointed at that model; with no model the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel::tabOnCheckChange
            if (mViewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                mViewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
            }
            // setValue returns null for a null model, so the group never gets a listener without a
            // target.
            viewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener = mViewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
        }
        // No inverse listener is passed, so this binding writes the checked id back to no model.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves these views without listeners.
            RadioGroupBindingAdapter.setListeners(this.mboundView1, viewModelTabOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener, (InverseBindingListener) null);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            // Throws unless the root carries this layout's binding tag; a null tag also fails.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    /**
     * Adapts RadioGroup.OnCheckedChangeListener to MainVM.tabOnCheckChange and passes the group
     * and the newly checked id.
     */
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
        private MainVM value;

        public OnCheckedChangeListenerImpl setValue(MainVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            this.value.tabOnCheckChange(arg0, arg1);
        }
    }
}
