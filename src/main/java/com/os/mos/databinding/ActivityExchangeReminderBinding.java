/*
 * Binds the exchange reminder screen to an ExchangeReminderVM, and its only bound behaviour is the
 * click handler on the exchangeRecord text. The view model setter and the included toolbar
 * header's change callback set bits in mDirtyFlags: 0x1 means the header changed, 0x2 means the
 * view model was replaced, and 0x4 means a full invalidation. executeBindings takes and clears
 * these bits under the instance lock, then wires the listener and runs the header. The
 * pull-to-refresh container and the recycler are found by id and exposed as fields, but this class
 * binds nothing to them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeReminderVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityExchangeReminderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView exchangeRecord;
    /**
     * Found by id at index 3 and left with its tag; like recycler at index 4, it gets no binding
     * here.
     */
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private ExchangeReminderVM mViewModel;

    /**
     * Cached across passes, so each rebind reuses one listener object and only swaps the view
     * model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five bindings slots: 0 root, 1 exchangeRecord, 2 header, 3 ptr and 4 recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_header"}, new int[] {2}, new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public ActivityExchangeReminderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field 0, used by the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.exchangeRecord = (TextView) bindings[1];
        this.exchangeRecord.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices because the 0x6 mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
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
        // Only variable id 62 is handled; other ids return false.
        if (62 == variableId) {
            setViewModel((ExchangeReminderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExchangeReminderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in the 0x6 mask, so a new view model, null included, rewires the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public ExchangeReminderVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Header bit 0x1 lies outside 0x6, so a header change leaves the click listener alone and
        // only the header is rebound.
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
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.os.mos.ui.activity.station.notice.exchange.ExchangeReminderVM viewModel = mViewModel;

        // Example: flags 0x1 give 0x1 & 0x6 = 0 and nothing here runs, while 0x2 or 0x4 give a
        // nonzero result and the listener is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the local listener stays null, so setOnClickListener
                // below removes any earlier listener; the cached object keeps its old value but is
                // no longer attached.
                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.exchangeRecord.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Always runs, so the header applies its own pending bindings.
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivityExchangeReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExchangeReminderBinding)DataBindingUtil.<ActivityExchangeReminderBinding>inflate(inflater, R.layout.activity_exchange_reminder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExchangeReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_exchange_reminder, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityExchangeReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeReminderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this exact tag, or with none, causes a RuntimeException.
        if (!"layout/activity_exchange_reminder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeReminderBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the view model it was last given; setValue returns null for a null view
     * model, so the caller clears the listener instead of attaching one with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExchangeReminderVM value;
        public OnClickListenerImpl setValue(ExchangeReminderVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever the binding above has attached this listener, since
            // setValue returns null otherwise.
            this.value.onClick(arg0); 
        }
    }
}
