/*
 * Binds one row of an activity history list that shows a push time and a count. The constructor
 * looks up the views. An ActivityHistoryBean set through setActivityHistoryBean or setVariable
 * raises a dirty bit and requests a rebind. executeBindings then copies the bean's push time into
 * the time view and its cover number, as text, into an unnamed TextView. The image, name, status
 * and people-number views are public for callers to fill. The dirty bits are read and cleared
 * under the object's lock.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.ActivityHistoryBean;

public class ItemActivityHistoryTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 3 to 6. Slots 0, 1 and 2 (root, time and the count text)
        // are found by their tags.
        sViewsWithIds.put(R.id.activity_img, 3);
        sViewsWithIds.put(R.id.activity_name, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.people_num, 6);
    }
    // views
    @NonNull
    public final ImageView activityImg;
    @NonNull
    public final TextView activityName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView peopleNum;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    // variables
    @Nullable
    private ActivityHistoryBean mActivityHistoryBean;

    /**
     * Bit 0x1 means a new bean and bit 0x2 means a full redraw. executeBindings acts when either
     * is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemActivityHistoryTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 7 slots, matching the highest index 6 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityImg = (ImageView) bindings[3];
        this.activityName = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is the view that receives the cover number. It is kept private because it has no id
        // of its own.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.peopleNum = (TextView) bindings[6];
        this.status = (TextView) bindings[5];
        this.time = (TextView) bindings[1];
        this.time.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before a bean is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits instead of ORing them still leaves 0x2, which alone triggers
                // a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2 and reports false for any other id so that callers can try
        // elsewhere.
        if (2 == variableId) {
            setActivityHistoryBean((ActivityHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityHistoryBean(@Nullable ActivityHistoryBean ActivityHistoryBean) {
        this.mActivityHistoryBean = ActivityHistoryBean;
        synchronized(this) {
            // The dirty bit is set under the lock before requestRebind, so the scheduled pass
            // picks up this bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ActivityHistoryBean getActivityHistoryBean() {
        return mActivityHistoryBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfActivityHistoryBeanCoverNum = null;
        int activityHistoryBeanCoverNum = 0;
        // Despite its name, this local holds the bean's push time, not an end time.
        java.lang.String activityHistoryBeanEndTime = null;
        com.os.mos.bean.ActivityHistoryBean activityHistoryBean = mActivityHistoryBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, the count stays 0 and the time stays null, so the row shows
                // "0" and an empty time.
                if (activityHistoryBean != null) {
                    // read activityHistoryBean.pushTime
                    activityHistoryBeanEndTime = activityHistoryBean.getPush_time();
                    // read activityHistoryBean.CoverNum
                    activityHistoryBeanCoverNum = activityHistoryBean.getCover_num();
                }


                // read String.valueOf(activityHistoryBean.CoverNum)
                stringValueOfActivityHistoryBeanCoverNum = String.valueOf(activityHistoryBeanCoverNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass because both values come from the same bean
            // read.
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfActivityHistoryBeanCoverNum);
            TextViewBindingAdapter.setText(this.time, activityHistoryBeanEndTime);
        }
    }

    @NonNull
    public static ItemActivityHistoryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityHistoryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets the framework inflate the layout under the given parent, optionally attaching it,
        // and cast the result to this binding.
        return ((ItemActivityHistoryTimeBinding)DataBindingUtil.<ItemActivityHistoryTimeBinding>inflate(inflater, com.os.mos.R.layout.item_activity_history_time, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ItemActivityHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityHistoryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A parentless inflate goes through bind, so the layout tag is checked here too.
        return bind(inflater.inflate(com.os.mos.R.layout.item_activity_history_time, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActivityHistoryTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityHistoryTimeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string. Otherwise the view came from a
        // different layout and binding it would misplace views.
        if (!"layout/item_activity_history_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityHistoryTimeBinding(bindingComponent, view);
    }
}
