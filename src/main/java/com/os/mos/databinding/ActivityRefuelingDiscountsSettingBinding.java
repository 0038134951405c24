/*
 * Connects the activity_refueling_discounts_setting layout to a RefuelingDiscountsSettingVM. The
 * static tables tell mapBindings where eight views sit, including an included toolbar_header
 * binding, and the constructor copies them into public fields such as the three check boxes and
 * the recycler. setViewModel raises a dirty bit and asks for a rebind. executeBindings then clears
 * the flags under the lock and, when the view model changed or everything was invalidated, gives
 * the add and sureAndSave views one shared click listener that forwards to the view model. The
 * header is invalidated, checked and rebound together with this binding.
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
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsSettingVM;

public class ActivityRefuelingDiscountsSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots are used; the root in slot 0 pulls in toolbar_header, whose binding takes
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_header"},
                new int[]{3},
                new int[]{R.layout.toolbar_header});
        // The check boxes and the recycler have ids but no expressions and are given slots 4 to 7;
        // add and sureAndSave in slots 1 and 2 are found through their tags instead.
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
     * A single listener instance serves both buttons and survives rebinds; only its target view
     * model changes.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // variables
    @Nullable
    private RefuelingDiscountsSettingVM mViewModel;
    // runtime fields
    private long mDirtyFlags = -1L;

    public ActivityRefuelingDiscountsSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable field slot, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.add = (TextView) bindings[2];
        this.add.setTag(null);
        this.dieselOil = (CheckBox) bindings[5];
        this.gasoline = (CheckBox) bindings[4];
        this.header = (ToolbarHeaderBinding) bindings[3];
        // Makes this binding the header's container so both are bound together.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.naturalGas = (CheckBox) bindings[6];
        this.recycler = (RecyclerView) bindings[7];
        this.sureAndSave = (TextView) bindings[1];
        // The binding tags on add and sureAndSave are cleared once they have been mapped.
        this.sureAndSave.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 in place of the initial -1, so the first pass installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh, 0x2 a view model change and 0x1 a header change;
            // assignment wipes the other bits because a full refresh covers them.
            mDirtyFlags = 0x4L;
        }
        // The header is refreshed in the same pass as this binding.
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
        // Returns true while the header still has pending bindings, even when this binding's flags
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 62 is handled; any other id yields false and the value is ignored.
        if (62 == variableId) {
            setViewModel((RefuelingDiscountsSettingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefuelingDiscountsSettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises property change 62 and then schedules a pass; a null model still sets 0x2, so
        // both listeners are cleared.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RefuelingDiscountsSettingVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other slot returns false.
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, and other ids change nothing. That bit falls
        // outside the 0x6 test below, so it only affects hasPendingBindings.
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
            // The swap happens under the lock so that changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RefuelingDiscountsSettingVM viewModel = mViewModel;

        // For example the starting 0x4 gives 0x4 & 0x6 = 4 and the listener is built, while 0x1 on
        // its own gives 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue hands back null when the view model is null, so the local variable
                // stays null.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views get the same listener, and the view model tells them apart through the
            // View passed to onClick; null removes the listener from both.
            this.add.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sureAndSave.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header binding runs after this one.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and creates this binding.
        return (ActivityRefuelingDiscountsSettingBinding) DataBindingUtil.<ActivityRefuelingDiscountsSettingBinding>inflate(inflater, R.layout.activity_refueling_discounts_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and passes it to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_refueling_discounts_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingDiscountsSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without exactly this layout tag causes a RuntimeException, so a mismatched view
        // is never wrapped.
        if (!"layout/activity_refueling_discounts_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefuelingDiscountsSettingBinding(bindingComponent, view);
    }

    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RefuelingDiscountsSettingVM value;

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model's onClick with the clicked view, whether that is add or
            // sureAndSave.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(RefuelingDiscountsSettingVM value) {
            this.value = value;
            // A null model yields a null listener, so the views are left without a click handler
            // rather than given an empty one.
            return value == null ? null : this;
        }
    }
}
