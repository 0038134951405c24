/*
 * Keeps the SMS payment screen's views in step with a PaySmsVM through a dirty-flag word guarded
 * by the binding's own lock. bind and the inflate overloads check the root tag and construct the
 * binding, which maps six view slots, links the included toolbar header and starts with everything
 * dirty. setViewModel and header changes raise bits, and executeBindings later consumes them. When
 * the view model bits are set, it points one reusable listener at the current view model and gives
 * it to wx and zfb; on every pass it then runs the header's bindings. content and price are
 * exposed but bound to nothing here.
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
import android.widget.TextView;

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.pay.PaySmsVM;

/**
 * Binds activity_pay_sms to a PaySmsVM: what is paid for, the price, and the two payment ways,
 * whose clicks go to the view model. Dirty bits: 0x1 header, 0x2 view model set, 0x4 invalidate
 * all.
 */
public class ActivityPaySmsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView wx;
    @NonNull
    public final TextView zfb;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Made on first need and then reused for every later view model via setValue.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private PaySmsVM mViewModel;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 6 slots: 0 root, 1-2 bound, 3 toolbar_header, 4-5 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes toolbar_header at the root; its binding is stored in slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        // Views with ids but no expressions: content in slot 4, price in slot 5.
        sViewsWithIds.put(R.id.price, 5);
    }

    public ActivityPaySmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Fills six slots in one walk; each cast below assumes the slot layout from the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[4];
        this.header = (ToolbarHeaderBinding) bindings[3];
        // Registers the header as a child so its rebinds are handled through this binding.
        setContainedBinding(this.header);
        this.price = (TextView) bindings[5];
        this.wx = (TextView) bindings[1];
        this.wx.setTag(null);
        this.zfb = (TextView) bindings[2];
        // Bound views lose their marker tag; content and price, found by id, are not touched.
        this.zfb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with all bindings dirty so the first pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any bits already pending are replaced; 0x4 alone covers everything executeBindings
            // does for this layout.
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
        // Also reports the header's pending work, so a clean parent with a dirty header still
        // answers true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel; other variable ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PaySmsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PaySmsVM ViewModel) {
        // Set first, then flagged, so the pass requested below reads this view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property react.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PaySmsVM getViewModel() {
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
        // Only the catch-all field id counts as a header change worth flagging.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 only marks work pending; the listener code ignores it since the mask there
                // is 0x6.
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
            // Reading and zeroing in one locked step means a flag raised during the pass survives
            // to the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        PaySmsVM viewModel = mViewModel;

        // Example: a new view model gives flags 0x2, and 0x2 & 0x6 = 2, so the listener is pointed
        // at it; invalidateAll gives 0x4 and the same happens; only 0x1 skips this block.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Yields the shared listener, now aimed at viewModel.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.wx.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.zfb.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Header bindings are executed on every pass, whatever bits were set.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityPaySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class; attachToRoot controls whether the view joins
        // root.
        return DataBindingUtil.<ActivityPaySmsBinding>inflate(inflater, R.layout.activity_pay_sms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaySmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, no attach; bind then validates the root tag.
        return bind(inflater.inflate(R.layout.activity_pay_sms, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaySmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySmsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the activity_pay_sms marker tag fails with a RuntimeException that shows
        // the tag it found.
        if (!"layout/activity_pay_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySmsBinding(bindingComponent, view);
    }

    /**
     * A single listener for both payment views; the clicked view is passed on to the view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PaySmsVM value;

        public OnClickListenerImpl setValue(PaySmsVM value) {
            this.value = value;
            // Returns itself only when given a view model, so callers get either a usable listener
            // or null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
