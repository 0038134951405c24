/*
 * Binds one shift-notice detail row: it copies a person name and a prefixed sign-end time from a
 * NoticeHasShiftDetailBean into two TextViews. The static inflate and bind factories build an
 * instance over the item_notice_shift_detail layout. The constructor maps the tagged views and
 * marks everything dirty. Setting the bean sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the shared mDirtyFlags under the instance lock, and it rewrites both texts
 * whenever either bit was set.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.bean.NoticeHasShiftDetailBean;

public class ItemNoticeShiftDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through their binding tags, not through resource ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView timeView;
    // variables
    @Nullable
    private NoticeHasShiftDetailBean mNoticeHasShiftDetailBean;
    // 0x1: bean changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The third super argument of 0 registers no observable fields, which is why onFieldChange has
     * nothing to react to.
     */
    public ItemNoticeShiftDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects 3 tagged views: index 0 is the root layout, 1 the name text and 2
        // the time text, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag slot
        // empty for other use.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        // Records this binding on the root view so DataBindingUtil can retrieve it from the view
        // later.
        setRootTag(root);
        // Replaces the starting -1 (all bits set) with the invalidate-all bit and schedules the
        // first pass, so both views get text even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x2 alone already passes the 0x3 mask in executeBindings,
            // so any pending bean bit is not needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the constructor's invalidate bit before the first pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 36 is handled; any other id returns false, and a non-bean object passed with id
        // 36 fails the cast with ClassCastException.
        if (36 == variableId) {
            setNoticeHasShiftDetailBean((NoticeHasShiftDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNoticeHasShiftDetailBean(@Nullable NoticeHasShiftDetailBean NoticeHasShiftDetailBean) {
        // A null bean is accepted; the next pass then leaves the name null and appends the text
        // null to the time prefix.
        this.mNoticeHasShiftDetailBean = NoticeHasShiftDetailBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before listeners hear about id 36 and before the rebind request, so
        // the scheduled pass sees the change.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public NoticeHasShiftDetailBean getNoticeHasShiftDetailBean() {
        return mNoticeHasShiftDetailBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can invalidate here and false never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String noticeHasShiftDetailBeanSignend = null;
        java.lang.String timeViewAndroidStringNoticeShiftTimeNoticeHasShiftDetailBeanSignend = null;
        String noticeHasShiftDetailBeanPersonname = null;
        android.content.res.Resources timeViewResources = null;
        java.lang.String timeViewAndroidStringNoticeShiftTime = null;

        synchronized (this) {
            // Reading and zeroing together under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.NoticeHasShiftDetailBean noticeHasShiftDetailBean = mNoticeHasShiftDetailBean;

        // 0x3 covers both the bean-changed and invalidate-all bits, so either one recomputes every
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, sign_end and person_name stay null.
                if (noticeHasShiftDetailBean != null) {
                    // read noticeHasShiftDetailBean.sign_end
                    noticeHasShiftDetailBeanSignend = noticeHasShiftDetailBean.getSign_end();
                    // read noticeHasShiftDetailBean.person_name
                    noticeHasShiftDetailBeanPersonname = noticeHasShiftDetailBean.getPerson_name();
                }


                // read timeView.getResources()
                timeViewResources = timeView.getResources();
                // read timeView.getResources().getString(R.string.notice_shift_time)
                timeViewAndroidStringNoticeShiftTime = timeViewResources.getString(R.string.notice_shift_time);


                // Java concatenation writes a null as the text null: a prefix "P" with sign_end
                // "18:00" gives "P18:00", while a missing sign_end gives "Pnull".
                timeViewAndroidStringNoticeShiftTimeNoticeHasShiftDetailBeanSignend = timeViewAndroidStringNoticeShiftTime + noticeHasShiftDetailBeanSignend;
        }
        // Views are written only after a recompute; when both bits are clear, neither view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, noticeHasShiftDetailBeanPersonname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewAndroidStringNoticeShiftTimeNoticeHasShiftDetailBeanSignend);
        }
    }
    @NonNull
    public static ItemNoticeShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent for layout params, optionally
        // attaches it, and returns the binding it creates.
        return android.databinding.DataBindingUtil.<ItemNoticeShiftDetailBinding>inflate(inflater, com.os.mos.R.layout.item_notice_shift_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply, then
        // checks the result through bind.
        return bind(inflater.inflate(com.os.mos.R.layout.item_notice_shift_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNoticeShiftDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeShiftDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or an untagged one,
        // throws a RuntimeException that quotes the tag found.
        if (!"layout/item_notice_shift_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeShiftDetailBinding(bindingComponent, view);
    }
}
