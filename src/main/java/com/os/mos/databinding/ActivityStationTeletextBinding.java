/*
 * Connects the teletext message screen layout to its view model. The choose-member and send views
 * share one click listener that forwards to the view model. The title, picture URL, content and
 * content URL fields are only captured as public fields. The included toolbar_header is a child
 * binding in slot 3. setViewModel sets bit 0x2, invalidateAll sets 0x4 and a header change sets
 * 0x1. executeBindings clears these bits under the lock and re-attaches the listener when 0x2 or
 * 0x4 was set.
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
import com.os.mos.ui.activity.marking.teletextmessage.StationTeletextMessageVM;

/**
 * Binds activity_station_teletext to a StationTeletextMessageVM. The member and send views forward
 * clicks; the four fields are found by id.
 */
public class ActivityStationTeletextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView chooseMember;
    @NonNull
    public final EditText contentUrl;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final EditText msgContent;
    @NonNull
    public final EditText msgTitle;
    @NonNull
    public final EditText pictureUrl;
    @NonNull
    public final TextView send;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Reused across passes; only the view model it forwards to is replaced.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * All bits start set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private StationTeletextMessageVM mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 includes toolbar_header with its binding in slot 3, and the four edit fields fill
        // slots 4 to 7 by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_title, 4);
        sViewsWithIds.put(R.id.picture_url, 5);
        sViewsWithIds.put(R.id.msg_content, 6);
        sViewsWithIds.put(R.id.content_url, 7);
    }

    public ActivityStationTeletextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field: the header, as field 0.
        super(bindingComponent, root, 1);
        // Eight slots, matching the static tables; each cast below relies on these positions.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.chooseMember = (TextView) bindings[1];
        // The tag that mapBindings used to find this view is cleared once the view has been
        // captured.
        this.chooseMember.setTag(null);
        this.contentUrl = (EditText) bindings[7];
        this.header = (ToolbarHeaderBinding) bindings[3];
        // Makes this binding the header's container, so rebinds the header requests pass through
        // here.
        setContainedBinding(this.header);
        this.msgContent = (EditText) bindings[6];
        this.msgTitle = (EditText) bindings[4];
        this.pictureUrl = (EditText) bindings[5];
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the binding to its root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x4 alone, which forces a full pass. The header tracks its own bits and is
            // invalidated on the next line.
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
        // Reached only when this binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted, which is the same id setViewModel reports to
        // notifyPropertyChanged. Any other id returns false.
        if (62 == variableId) {
            setViewModel((StationTeletextMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StationTeletextMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-attach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        // Schedules executeBindings instead of binding immediately.
        super.requestRebind();
    }

    @Nullable
    public StationTeletextMessageVM getViewModel() {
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
        // Field id 0 is the only change that marks the header dirty; returning true asks the base
        // class for a rebind.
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
            // Copies and clears the flags under the lock, so changes made during the pass stay
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        StationTeletextMessageVM viewModel = mViewModel;

        // 0x6 covers the view model bit (0x2) and the invalidate-all bit (0x4). A header-only
        // change (0x1) leaves the listeners as they are. With a null view model the listener stays
        // null, and both views lose their click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached listener itself once it points at a non-null view
                // model.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            this.chooseMember.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's bindings run last, after this binding's views.
        executeBindingsOn(header);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private StationTeletextMessageVM value;

        public OnClickListenerImpl setValue(StationTeletextMessageVM value) {
            this.value = value;
            // A null view model yields a null listener, which setOnClickListener takes as "no
            // listener".
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view, so the view model receives either the choose-member or
            // the send view.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static ActivityStationTeletextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationTeletextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, honouring the parent and
        // the attach flag.
        return DataBindingUtil.<ActivityStationTeletextBinding>inflate(inflater, R.layout.activity_station_teletext, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationTeletextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationTeletextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_station_teletext, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStationTeletextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationTeletextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag and reports the tag it found.
        if (!"layout/activity_station_teletext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStationTeletextBinding(bindingComponent, view);
    }
}
