/*
 * Fills a notice row from a NoticeActiveBean: a push time, an activity name, and a time range
 * formed from start time, a string resource and end time. The cardview and state widgets are found
 * by id and are not written here. setNoticeActiveBean or setVariable sets bit 0x1, while
 * invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and clears those bits
 * under the lock, reads the four bean strings and sets the three texts. The static inflate and
 * bind methods create the binding, and bind throws unless the view carries this layout's tag.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.NoticeActiveBean;

/**
 * Binds one NoticeActiveBean to an activity notice: the push time above the card, and the
 * activity's name and running time in it. state and cardview are left for the list's code.
 */
public class ItemNoticeActiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layout is included here, so no include table is passed on.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come from looking up these ids, while slots 0 to 3 come from tags on the
        // bound views; the constructor's casts of bindings[4] and bindings[5] rely on this order.
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.state, 5);
    }
    // views
    @NonNull
    public final CardView cardview;
    @NonNull
    public final TextView state;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private NoticeActiveBean mNoticeActiveBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNoticeActiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields and asks for 6 slots, one for each of the six views the
        // constructor casts.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardview = (CardView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The bound views lose their binding tags once mapped; cardview and state keep theirs,
        // since they were found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.state = (TextView) bindings[5];
        // Ties this binding to the root so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // Ensures the first pass runs and writes the three texts even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests both bits with the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true, because the flags begin with all bits set until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is the only variable accepted; other ids return false and change nothing.
        if (34 == variableId) {
            setNoticeActiveBean((NoticeActiveBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored first so the pass scheduled below sees it, then id 34 is announced to
     * listeners.
     */
    public void setNoticeActiveBean(@Nullable NoticeActiveBean NoticeActiveBean) {
        this.mNoticeActiveBean = NoticeActiveBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public NoticeActiveBean getNoticeActiveBean() {
        return mNoticeActiveBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bean set during the pass leaves a new bit
        // behind and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.NoticeActiveBean noticeActiveBean = mNoticeActiveBean;
        java.lang.String noticeActiveBeanPushTime = null;
        java.lang.String noticeActiveBeanActivityName = null;
        java.lang.String noticeActiveBeanActivityCreateTime = null;
        java.lang.String noticeActiveBeanActivityEndTime = null;
        java.lang.String timeText = null;

        // Either bit selects the same work. Example: flags 0x2 from invalidateAll gives 0x2 & 0x3
        // = 2, so all four strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all four strings null; the range text is still built, as null,
            // then the joining string, then null.
            if (noticeActiveBean != null) {
                // read noticeActiveBean.push_time
                noticeActiveBeanPushTime = noticeActiveBean.getPush_time();
                // read noticeActiveBean.activity_name
                noticeActiveBeanActivityName = noticeActiveBean.getActivity_name();
                // read noticeActiveBean.activity_create_time
                noticeActiveBeanActivityCreateTime = noticeActiveBean.getActivity_create_time();
                // read noticeActiveBean.activity_end_time
                noticeActiveBeanActivityEndTime = noticeActiveBean.getActivity_end_time();
            }

            // read noticeActiveBean.activity_create_time + @string/to + noticeActiveBean.activity_end_time
            timeText = noticeActiveBeanActivityCreateTime + mboundView3.getResources().getString(R.string.to) + noticeActiveBeanActivityEndTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three texts are set only when one of the two bits is set, and always together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noticeActiveBeanPushTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeActiveBeanActivityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeText);
        }
    }
    @NonNull
    public static ItemNoticeActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component registered for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and attach it to root when attachToRoot is true.
        return DataBindingUtil.<ItemNoticeActiveBinding>inflate(inflater, R.layout.item_notice_active, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_notice_active, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNoticeActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_notice_active, including one with no tag, makes bind
        // throw instead of casting wrong views.
        if (!"layout/item_notice_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeActiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): noticeActiveBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
