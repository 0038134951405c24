/*
 * Attaches the activity_refueling_discounts_setting_change layout to a
 * RefuelingDiscountsSettingChangeVM. mapBindings uses the static tables to find eight views, one
 * of which is an included toolbar_header binding, and the constructor keeps them as public fields,
 * among them three check boxes and a recycler. Giving it a view model sets a dirty bit and
 * requests a rebind. executeBindings takes and zeroes the flags under the object lock, and for a
 * view model change or a full invalidation it installs one click listener on both add and
 * sureAndSave that calls the view model's onClick. The included header is invalidated, asked about
 * pending work and rebound alongside this binding.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsSettingChangeVM;

public class ActivityRefuelingDiscountsSettingChangeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has eight binding slots, and slot 0, the root, contains the toolbar_header
        // include bound in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_header"},
                new int[]{3},
                new int[]{R.layout.toolbar_header});
        // The check boxes and the recycler have ids only, and they map to slots 4 through 7; add
        // and sureAndSave in slots 1 and 2 are located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gasoline, 4);
        sViewsWithIds.put(R.id.diesel_oil, 5);
        sViewsWithIds.put(R.id.natural_gas, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    @NonNull
    public final TextView add;
    @NonNull
    public final CheckBox dieselOil;
    @NonNull
    public final CheckBox gasoline;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final CheckBox naturalGas;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView sureAndSave;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This one listener is shared by both buttons and kept between rebinds; later passes only
     * change its view model.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // variables
    @Nullable
    private RefuelingDiscountsSettingChangeVM mViewModel;
    // runtime fields
    private long mDirtyFlags = -1L;

    public ActivityRefuelingDiscountsSettingChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable field slot, reported to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.add = (TextView) bindings[2];
        this.add.setTag(null);
        this.dieselOil = (CheckBox) bindings[5];
        this.gasoline = (CheckBox) bindings[4];
        this.header = (ToolbarHeaderBinding) bindings[3];
        // Records this binding as the header's container, which ties their binding passes
        // together.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.naturalGas = (CheckBox) bindings[6];
        this.recycler = (RecyclerView) bindings[7];
        this.sureAndSave = (TextView) bindings[1];
        // Both clickable views drop their binding tags after mapping.
        this.sureAndSave.setTag(null);
        // The root's tag lets DataBindingUtil find this binding again from the view.
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x4, so the first pass wires both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In these flags 0x4 means rebind all, 0x2 a new view model and 0x1 a header change;
            // assigning 0x4 discards the rest, since the full rebind includes them.
            mDirtyFlags = 0x4L;
        }
        // The header is marked stale too, so it rebinds in the same frame.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work keeps this method true even when the local flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 62 is the only one recognised; for anything else the method returns false and stores
        // nothing.
        if (62 == variableId) {
            setViewModel((RefuelingDiscountsSettingChangeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefuelingDiscountsSettingChangeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises change 62 and then queues a rebind; because 0x2 is set even for null, clearing
        // the view model also clears both listeners.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RefuelingDiscountsSettingChangeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is handled; any other localFieldId returns false.
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 marks the header dirty. The resulting 0x1 is not in the 0x6 mask used by
        // executeBindings, so on its own it just keeps hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the copy and the reset share one lock, a change made during the pass
            // survives as new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RefuelingDiscountsSettingChangeVM viewModel = mViewModel;

        // After setViewModel the flags are 0x2, and 0x2 & 0x6 = 2 selects this branch; a lone 0x1
        // gives 0 and the existing listener stays.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // With a null view model setValue is never reached, and the listener variable
                // stays null.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A single listener covers both views, and the View argument of onClick tells the view
            // model which one was tapped; passing null detaches it from both.
            this.add.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sureAndSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Then the header's pending bindings run.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates via DataBindingUtil, attaching to root only when attachToRoot is true, and
        // returns the binding it creates.
        return (ActivityRefuelingDiscountsSettingChangeBinding) DataBindingUtil.<ActivityRefuelingDiscountsSettingChangeBinding>inflate(inflater, R.layout.activity_refueling_discounts_setting_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into no parent and lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.activity_refueling_discounts_setting_change, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Unless the view's tag equals this layout's tag, a RuntimeException is thrown and no
        // binding is built.
        if (!"layout/activity_refueling_discounts_setting_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefuelingDiscountsSettingChangeBinding(bindingComponent, view);
    }

    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RefuelingDiscountsSettingChangeVM value;

        @Override
        public void onClick(android.view.View arg0) {
            // Passes each click on add or sureAndSave to the view model's onClick.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(RefuelingDiscountsSettingChangeVM value) {
            this.value = value;
            // A null value makes setValue return null, which leaves the views with no listener at
            // all.
            return value == null ? null : this;
        }
    }
}
