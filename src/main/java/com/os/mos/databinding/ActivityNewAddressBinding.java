/*
 * Connects an inflated new-address layout to a view model and to its included toolbar header.
 * Setting the view model raises dirty bit 0x2 and requests a rebind; executeBindings then points
 * the save view's click at the view model through one reused OnClickListenerImpl, or removes the
 * click handler when the view model is null. Bit 0x1 marks a header change and 0x4 a full
 * invalidation, and each pass ends by rebinding the header. The factories inflate the layout or
 * wrap a root carrying its tag.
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
import com.os.mos.ui.activity.shop.NewAddressVM;

/**
 * Binds activity_new_address to a NewAddressVM. The save button forwards its click; the three
 * fields are found by id.
 */
public class ActivityNewAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edAddress;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView save;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created the first time it is needed and reused afterwards; setValue re-points it at each new
     * view model.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NewAddressVM mViewModel;

    static {
        // 6 slots: 0 root, 1 the save view, 2 the toolbar_header include, 3-5 the three edit
        // fields found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_name, 3);
        sViewsWithIds.put(R.id.ed_phone, 4);
        sViewsWithIds.put(R.id.ed_address, 5);
    }

    public ActivityNewAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header at index 0.
        super(bindingComponent, root, 1);
        // Fills the 6 slots from the tables above; each cast below depends on the view type mapped
        // to its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edAddress = (EditText) bindings[5];
        this.edName = (EditText) bindings[3];
        this.edPhone = (EditText) bindings[4];
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Makes this binding the header's container, so the header is rebound during this
        // binding's passes.
        setContainedBinding(this.header);
        this.save = (TextView) bindings[1];
        // Clears the inflation tag on the bound save view, as is done for the root below.
        this.save.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which wires the save click from any view model already set and
        // binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone marks a full rebind, and it falls inside the 0x6 mask, so the click
            // listener is rewired too.
            mDirtyFlags = 0x4L;
        }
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id returns false, and a value that is not a
        // NewAddressVM fails at the cast.
        if (62 == variableId) {
            setViewModel((NewAddressVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, notifies property 62 and requests a rebind, so the next pass rewires the save
     * click; passing null removes it.
     */
    public void setViewModel(@Nullable NewAddressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public NewAddressVM getViewModel() {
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

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids report no change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        NewAddressVM viewModel = mViewModel;

        // Mask 0x6 covers a view model change (0x2) and a full rebind (0x4); a header-only change
        // (0x1) skips this block. For example, after setViewModel the bits are 0x2, and 0x2 & 0x6
        // = 0x2, so the listener is rewired.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance here because viewModel is not null.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Receives null when the view model is null, which removes any earlier click handler.
            this.save.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(header);
    }

    /**
     * Forwards each click to the view model that setValue stored last; the binding keeps one
     * instance and reuses it across passes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewAddressVM value;

        public OnClickListenerImpl setValue(NewAddressVM value) {
            this.value = value;
            // Returning null for a null value lets the caller clear a view's listener in a single
            // step.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reads the stored value at click time, passing the clicked view along.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewAddressBinding>inflate(inflater, R.layout.activity_new_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout fails here with its tag in the message rather than on a later
        // cast.
        if (!"layout/activity_new_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewAddressBinding(bindingComponent, view);
    }
}
