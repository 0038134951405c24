/*
 * Binds one row of a coupon activity history list. The constructor looks up the layout's views
 * once. An ActivityHistoryBean passed to setActivityHistoryBean or setVariable only marks the row
 * dirty and asks for a rebind. The rebind runs executeBindings, which builds one string from the
 * bean's start and end times and writes it into the time TextView. The image, name and status
 * views are public fields for callers to fill themselves. mDirtyFlags is guarded by the object's
 * lock and shared between the setters, invalidateAll and executeBindings.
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
import com.os.mos.utils.StringUtils;

public class ItemActivityHistoryNewcouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_img, 2);
        sViewsWithIds.put(R.id.activity_name, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    // views
    @NonNull
    public final ImageView activityImg;
    @NonNull
    public final TextView activityName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    // variables
    @Nullable
    private ActivityHistoryBean mActivityHistoryBean;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything must be redrawn. executeBindings
     * tests both with the mask 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemActivityHistoryNewcouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the size of the returned array, one slot per view that the constructor reads.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityImg = (ImageView) bindings[2];
        this.activityName = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on the root and time views were only needed to find them, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.status = (TextView) bindings[4];
        this.time = (TextView) bindings[1];
        this.time.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass of executeBindings fills the time text even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any bits already pending. That is harmless
                // because 0x2 alone already passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the id was not handled.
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
            // The flag is raised under the lock before the rebind is requested, so the pass that
            // follows sees the new bean.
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
        java.lang.String activityHistoryBeanStartTime = null;
        boolean activityHistoryBeanStartTimeEmpty = false;
        com.os.mos.bean.ActivityHistoryBean activityHistoryBean = mActivityHistoryBean;

        // With a null bean the start time stays null and goes to StringUtils.isEmpty unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activityHistoryBean != null) {
                    // read activityHistoryBean.startTime
                    activityHistoryBeanStartTime = activityHistoryBean.getStart_time();
                }


                // read StringUtils.isEmpty(activityHistoryBean.startTime)
                activityHistoryBeanStartTimeEmpty = StringUtils.isEmpty(activityHistoryBeanStartTime);
            if((dirtyFlags & 0x3L) != 0) {
                // An empty start time sets 0x8 and takes the long_time text. Otherwise it sets
                // 0x4, which enables the range branch below.
                if(activityHistoryBeanStartTimeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String activityHistoryBeanEndTime = null;
        java.lang.String subStringActivityHistoryBeanStartTime = null;
        java.lang.String subStringActivityHistoryBeanEndTime = null;
        java.lang.String timeRangeText = null;
        // This runs only in the 0x4 case, so the end time and both substrings are never computed
        // when the start time is empty.
        if ((dirtyFlags & 0x4L) != 0) {

                if (activityHistoryBean != null) {
                    // read activityHistoryBean.endTime
                    activityHistoryBeanEndTime = activityHistoryBean.getEnd_time();
                }


                // read StringUtils.subString(activityHistoryBean.startTime, 0, 10, false)
                subStringActivityHistoryBeanStartTime = StringUtils.subString(activityHistoryBeanStartTime, 0, 10, false);
                // read StringUtils.subString(activityHistoryBean.endTime, 0, 10, false)
                subStringActivityHistoryBeanEndTime = StringUtils.subString(activityHistoryBeanEndTime, 0, 10, false);
                // read start label + " " + start date + " " + end label + " " + end date
                timeRangeText = time.getResources().getString(R.string.start) + " " + subStringActivityHistoryBeanStartTime + " " + time.getResources().getString(R.string.end) + " " + subStringActivityHistoryBeanEndTime;
        }
        java.lang.String timeText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read StringUtils.isEmpty(activityHistoryBean.startTime) ? time.getResources().getString(R.string.long_time) : time range
                timeText = ((activityHistoryBeanStartTimeEmpty) ? (time.getResources().getString(R.string.long_time)) : (timeRangeText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.time, timeText);
        }
    }

    @NonNull
    public static ItemActivityHistoryNewcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityHistoryNewcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ItemActivityHistoryNewcouponBinding)DataBindingUtil.<ItemActivityHistoryNewcouponBinding>inflate(inflater, com.os.mos.R.layout.item_activity_history_newcoupon, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ItemActivityHistoryNewcouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityHistoryNewcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.os.mos.R.layout.item_activity_history_newcoupon, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActivityHistoryNewcouponBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityHistoryNewcouponBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so a view from another
        // layout fails fast instead of being cast to the wrong type.
        if (!"layout/item_activity_history_newcoupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityHistoryNewcouponBinding(bindingComponent, view);
    }
}
