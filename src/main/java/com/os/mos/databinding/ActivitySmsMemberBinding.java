/*
 * Connects activity_sms_member to a SmsMemberVM. A constructor reached through inflate or bind
 * maps the view tree into fields, and setViewModel or invalidateAll marks mDirtyFlags under the
 * binding's lock and requests a rebind. executeBindings then takes and clears those bits. If the
 * view model or everything changed, it points one shared OnClickListenerImpl at the view model for
 * telhuiyuan, recharge and send. The included toolbar_shift is a child ToolbarShiftBinding that is
 * invalidated, checked and rebound alongside this one. content, huiy, smsLength and smsPrice get
 * no listeners here and are only exposed as fields.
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

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.smssend.SmsMemberVM;

/**
 * Binds activity_sms_member to a SmsMemberVM: the chosen members, the message and its count, and
 * the member, recharge and send views, whose clicks go to the view model. Dirty bits: 0x1 header,
 * 0x2 view model set, 0x4 invalidate all.
 */
public class ActivitySmsMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText content;
    /**
     * Child binding for the included toolbar_shift, taken from slot 4 and run at the end of each
     * pass by executeBindingsOn.
     */
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final TextView huiy;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView smsLength;
    @NonNull
    public final TextView smsPrice;
    @NonNull
    public final LinearLayout telhuiyuan;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null view model, then reused; later passes only
     * change the view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private SmsMemberVM mViewModel;
    /**
     * The -1 start value never reaches executeBindings, because the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 9 slots: 0 root, 1-3 bound, 4 toolbar_shift, 5-8 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 includes toolbar_shift into slot 4, so mapBindings creates the header binding
        // there.
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{4}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.huiy, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.sms_length, 7);
        sViewsWithIds.put(R.id.sms_price, 8);
    }

    public ActivitySmsMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Returns the views indexed by the slot numbers in the static block; each cast below
        // depends on the layout keeping that view type.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[6];
        this.header = (ToolbarShiftBinding) bindings[4];
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.header);
        this.huiy = (TextView) bindings[5];
        this.recharge = (TextView) bindings[2];
        // Clears the marker tag the layout put on bound views; the views found by id keep theirs.
        this.recharge.setTag(null);
        this.send = (TextView) bindings[3];
        this.send.setTag(null);
        this.smsLength = (TextView) bindings[7];
        this.smsPrice = (TextView) bindings[8];
        this.telhuiyuan = (LinearLayout) bindings[1];
        this.telhuiyuan.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already passes the 0x6 test in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state and is reset separately; the single requestRebind
        // then covers both.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set or the header reports pending work.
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
        // Any id other than BR.viewModel returns false and changes nothing. A value of the wrong
        // type under that id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SmsMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SmsMemberVM ViewModel) {
        // The field is written before the bit is set, so the pass requested below sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SmsMemberVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only a BR._all change from the header sets 0x1 and requests a rebind; finer field
        // changes return false.
        if (fieldId == BR._all) {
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
        // Takes and clears the flags together under the lock, so bits set during this pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        SmsMemberVM viewModel = mViewModel;

        // Example: after setViewModel(vm) on settled flags the value is 0x2, and 0x2 & 0x6 = 0x2,
        // so the listener is pointed at vm. A header-only change leaves 0x1, and 0x1 & 0x6 = 0, so
        // both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.recharge.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.telhuiyuan.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's bindings run on every pass, after this binding's own.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivitySmsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySmsMemberBinding>inflate(inflater, R.layout.activity_sms_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySmsMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.activity_sms_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySmsMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmsMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, null included, throws RuntimeException instead of
        // being bound.
        if (!"layout/activity_sms_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySmsMemberBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SmsMemberVM value;

        public OnClickListenerImpl setValue(SmsMemberVM value) {
            this.value = value;
            // Returning null for a null value means no view is ever handed a listener that would
            // fail in onClick.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
