/*
 * Binds the notice-class-list activity layout to a NoticeClassListVM. It wires the view model's
 * onClick handler to the noticeTime text view. Views are mapped once in the constructor. Later
 * changes only set bits in mDirtyFlags (0x1 header, 0x2 view model, 0x4 everything) and request a
 * rebind, and executeBindings applies and clears them in one pass under the object's lock. The
 * included toolbar header is carried as a child binding whose invalidation, pending check and
 * execution follow this binding's own.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.station.notice.duty.NoticeClassListVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityNoticeClassListBinding extends ViewDataBinding {

    /**
     * The include table has five slots: 0 is the root, 1 is noticeTime, 2 is the included header,
     * 3 is ptr and 4 is recycler.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_header",}, new int[] {2,}, new int[] {R.layout.toolbar_header});
        // These two views carry ids but no binding tags, so they are mapped through this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noticeTime;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Lazily created in executeBindings and then reused for every later view model.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    @Nullable
    public final ToolbarHeaderBinding header;
    @Nullable
    private NoticeClassListVM mViewModel;

    private long mDirtyFlags = -1;

    public ActivityNoticeClassListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable child field, the header, which onFieldChange receives as local
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        header = (ToolbarHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and noticeTime were located by their tags during mapping; those tags are
        // cleared once the views are stored.
        this.mboundView0.setTag(null);
        this.noticeTime = (TextView) bindings[1];
        this.noticeTime.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the 0x4 bit by itself already forces the
                // listener to be rebuilt.
                mDirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the header still has work, not just this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 62 is reported as unhandled by returning false.
        if (62 == variableId) {
            setViewModel((NoticeClassListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NoticeClassListVM ViewModel) {
        this.mViewModel = ViewModel;
        // Setting 0x2 and calling requestRebind defers the listener change until executeBindings
        // runs.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public NoticeClassListVM getViewModel() {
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
        // Only a header change reported with field id 0 dirties this binding; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        NoticeClassListVM viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // listener is rebuilt. After a header-only change the flags are 0x1, and 0x1 & 0x6 is 0,
        // so the listener is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null model, setValue returns the same cached instance now pointing
                    // at the new model.
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, null is passed here, which removes any earlier click
            // handler.
            this.noticeTime.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's bindings are flushed after this binding's own on every pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityNoticeClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNoticeClassListBinding>inflate(inflater, R.layout.activity_notice_class_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_notice_class_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeClassListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeClassListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this exact layout; mismatches throw with the tag that was found.
        if (!"layout/activity_notice_class_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeClassListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NoticeClassListVM value;
        public OnClickListenerImpl setValue(NoticeClassListVM value) {
            this.value = value;
            // Returns null for a null model, so the caller sets no listener instead of one that
            // would fail on click.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
