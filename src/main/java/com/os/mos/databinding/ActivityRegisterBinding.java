/*
 * Binds the registration layout to a RegisterVM so that taps on the register text view and on the
 * sendCode TimeButton both reach the view model's onClick. The constructor maps nine slots into
 * fields and forces a full invalidation. setViewModel and header changes set bits in mDirtyFlags
 * and schedule a rebind. executeBindings takes the bits under the lock and installs one shared
 * listener on both views. Because the listener is shared, the view model's onClick receives the
 * tapped view and has to tell the two apart from it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.user.RegisterVM;
import com.os.mos.weight.TimeButton;

public class ActivityRegisterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes toolbar_header, whose binding is placed in slot 3 of the
        // 9-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_header"},
                new int[]{3},
                new int[]{R.layout.toolbar_header});
        // Input fields found by id, mapped to slots 4 through 8, which the constructor casts back
        // by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.password_check, 8);
    }

    public final EditText code;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    public final EditText name;
    public final EditText password;
    public final EditText passwordCheck;
    public final EditText phone;
    public final TextView register;
    public final TimeButton sendCode;
    @Nullable
    private RegisterVM mViewModel;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * 0x1 is a header change, 0x2 a new view model and 0x4 a full invalidation. The -1 start value
     * is overwritten with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 counts one observed field: the header, seen as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.code = (EditText) bindings[6];
        this.header = (ToolbarHeaderBinding) bindings[3];
        // Makes the header a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root, register and sendCode, the views absent from
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[4];
        this.password = (EditText) bindings[7];
        this.passwordCheck = (EditText) bindings[8];
        this.phone = (EditText) bindings[5];
        this.register = (TextView) bindings[2];
        this.register.setTag(null);
        this.sendCode = (TimeButton) bindings[1];
        this.sendCode.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets the listeners on register and sendCode even without a view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since 0x4 alone passes the 0x6 mask used in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on any own bit; otherwise it asks the header.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A non-RegisterVM object under id 62 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 62 is the generated id of the viewModel variable
        if (62 == variableId) {
            setViewModel((RegisterVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is inside the 0x6 mask, so the next pass rebuilds both listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers that property 62 changed and schedules executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RegisterVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1 and asks for a rebind. That bit misses the 0x6 mask, so both
     * listeners stay as they are.
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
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
        // Taking and clearing the flags together under the lock keeps bits set during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        RegisterVM viewModel = mViewModel;

        // Example: setViewModel leaves 0x2, and 0x2 & 0x6 = 0x2, so the listener is retargeted. A
        // header change alone leaves 0x1, and 0x1 & 0x6 = 0, so the block is skipped.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {

            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // The same listener, or null when there is no view model, goes to both views, so a null
        // view model removes both click handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            this.register.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings within this pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater,
                R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including no tag, makes bind throw a RuntimeException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RegisterVM value;

        public OnClickListenerImpl setValue(RegisterVM value) {
            this.value = value;
            // null in gives null out, so executeBindings sets no listener rather than one with no
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
}
