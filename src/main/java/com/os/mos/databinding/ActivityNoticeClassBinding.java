/*
 * Binds the notice-class activity layout to a NoticeClassVM. The constructor maps the inflated
 * views into fields. setViewModel marks a dirty bit and requests a rebind, and executeBindings
 * later reads the bits and attaches the view model's click handler to noticeClass. Dirty state
 * lives in mDirtyFlags, guarded by synchronizing on this: 0x1 for header changes, 0x2 for the view
 * model and 0x4 for a full invalidation. The included toolbar header is a child binding that is
 * invalidated, checked and executed together with this one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.station.notice.duty.NoticeClassVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityNoticeClassBinding extends ViewDataBinding {

    /**
     * Records the one included layout, toolbar_header, placed under the root and stored at slot 2
     * of the five-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_header",}, new int[] {2,}, new int[] {R.layout.toolbar_header});
        // ptr and recycler are found by id rather than by tag and land in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView noticeClass;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    /**
     * One listener object is cached and reused, and only its target view model is swapped.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    @Nullable
    public final ToolbarHeaderBinding header;
    @Nullable
    private NoticeClassVM mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityNoticeClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed child fields; only the header, at local field id 0, is
        // observed.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        header = (ToolbarHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeClass = (TextView) bindings[1];
        this.noticeClass.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, because 0x4 alone makes
                // executeBindings redo the listener step.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the header also counts, so a flush is not skipped while only the header
        // is dirty.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is handled; other ids return false. A value that is not a
        // NoticeClassVM fails the cast.
        if (62 == variableId) {
            setViewModel((NoticeClassVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NoticeClassVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public NoticeClassVM getViewModel() {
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
        // Reading and clearing the flags under one lock means a change that arrives mid-pass sets
        // new bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        NoticeClassVM viewModel = mViewModel;

        // Mask 0x6 covers the view model bit and the invalidation bit. A header-only change (0x1)
        // skips this step, and a null view model leaves the local listener null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Also runs with a null view model, so the text view's old listener is cleared.
            this.noticeClass.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityNoticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNoticeClassBinding>inflate(inflater, R.layout.activity_notice_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_notice_class, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeClassBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a missing tag or another layout's tag throws before any view is cast.
        if (!"layout/activity_notice_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeClassBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NoticeClassVM value;
        public OnClickListenerImpl setValue(NoticeClassVM value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Has no null check; it relies on setValue handing out this instance only for a
            // non-null value.
            this.value.onClick(arg0); 
        }
    }
}
