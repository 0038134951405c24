/*
 * Binds the activity_notice layout to a NoticeVM. The layout has a toolbar header and nine
 * clickable LinearLayouts. The constructor maps the views to public fields and marks everything
 * dirty, and setViewModel sets a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the object lock and gives all nine layouts one shared listener. That listener
 * passes the clicked view to the view model's onClick, where the layouts can be told apart. It
 * then runs the header's bindings. Dirty bits: 0x1 header change, 0x2 new view model, 0x4 full
 * invalidation.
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

import com.os.mos.R;
import com.os.mos.ui.activity.station.notice.NoticeVM;

public class ActivityNoticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, the nine click targets at 1 to 9, and the included
        // toolbar_header binding at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{10}, new int[]{R.layout.toolbar_header});
        // There are no id-only views, so every slot is the root, a tagged view or the include.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout beanStatistics;
    @NonNull
    public final LinearLayout coastDaily;

    @Nullable
    public final ToolbarHeaderBinding header;

    @NonNull
    public final LinearLayout integrateStatistics;

    @NonNull
    public final LinearLayout noticeActive;
    @NonNull
    public final LinearLayout noticeClass;
    @NonNull
    public final LinearLayout noticeExchange;
    @NonNull
    public final LinearLayout noticeMember;
    /**
     * Every bit is set at first, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout whiteCe;
    @NonNull
    public final LinearLayout whiteMember;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private NoticeVM mViewModel;

    public ActivityNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, for the header at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each clickable layout comes from its own slot, and its tag is then cleared to null.
        this.beanStatistics = (LinearLayout) bindings[9];
        this.beanStatistics.setTag(null);
        this.coastDaily = (LinearLayout) bindings[7];
        this.coastDaily.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[10];
        setContainedBinding(this.header);
        this.integrateStatistics = (LinearLayout) bindings[8];
        this.integrateStatistics.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeActive = (LinearLayout) bindings[1];
        this.noticeActive.setTag(null);
        this.noticeClass = (LinearLayout) bindings[2];
        this.noticeClass.setTag(null);
        this.noticeExchange = (LinearLayout) bindings[3];
        this.noticeExchange.setTag(null);
        this.noticeMember = (LinearLayout) bindings[4];
        this.noticeMember.setTag(null);
        this.whiteCe = (LinearLayout) bindings[5];
        this.whiteCe.setTag(null);
        this.whiteMember = (LinearLayout) bindings[6];
        this.whiteMember.setTag(null);
        setRootTag(root);
        // The closing invalidateAll schedules the first pass, which attaches the shared listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x6 test in executeBindings, so the flags are assigned rather
            // than OR-ed. The header is invalidated too, since it keeps its own flags.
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
        // Pending work in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id leaves the view model as it is and returns
        // false.
        if (62 == variableId) {
            setViewModel((NoticeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NoticeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-point the listener. notifyPropertyChanged reports id
            // 62 to this binding's observers before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public NoticeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; any other local field reports no change.
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // A header change sets bit 0x1, which lies outside the 0x6 mask, so that pass only re-runs
        // the header's bindings.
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
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NoticeVM ViewModel = mViewModel;
        View.OnClickListener ViewModelOnClickAndroidViewViewOnClickListener = null;

        // For example, after setViewModel the flags hold 0x2, and 0x2 & 0x6 = 2, so the single
        // cached listener is created once and then re-pointed at the current view model.
        if (((dirtyFlags & 0x6L) != 0) && (ViewModel != null)) {
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            ViewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(ViewModel);
        }
        // All nine layouts get the same listener object. If the view model is null the listener is
        // null, and every one of them loses its click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.beanStatistics.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.coastDaily.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.integrateStatistics.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.noticeActive.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.noticeClass.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.noticeExchange.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.noticeMember.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.whiteCe.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.whiteMember.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header's pending bindings run after this binding's own.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil using the activity_notice layout.
        return DataBindingUtil.<ActivityNoticeBinding>inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException.
        if (!"layout/activity_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NoticeVM value;

        public OnClickListenerImpl setValue(NoticeVM value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings clears the listeners instead
            // of attaching one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The clicked view is passed unchanged, which lets one handler serve all nine layouts.
            value.onClick(view);
        }
    }
}
