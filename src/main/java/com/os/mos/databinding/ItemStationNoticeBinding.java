/*
 * Ties one station notice record to a row showing its content and push time. Factories inflate or
 * wrap item_station_notice, the constructor maps the views and requests a full bind, and
 * setStationNoticeBean stores the record and sets a dirty bit. executeBindings snapshots and
 * clears the bits under the instance lock and copies the two strings straight into their views
 * with no formatting. The title view is reached by id and exposed publicly, but nothing here
 * writes to it.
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

import com.os.mos.R;
import com.os.mos.bean.StationNoticeBean;

/**
 * Binds one StationNoticeBean to a station notice row: its content and time. title is looked up
 * by id; the adapter names the kind of notice in it.
 */
public class ItemStationNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title is found by id rather than by binding tag; 3 is its slot in the mapBindings array.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private StationNoticeBean mStationNoticeBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStationNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the two tagged text views and title.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (TextView) bindings[3];
        setRootTag(root);
        // Comes after every view field is assigned, so the scheduled pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits and on its own passes the 0x3 test in
                // executeBindings.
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
        // 54 is the id that setStationNoticeBean reports through notifyPropertyChanged; other ids
        // return false.
        if (54 == variableId) {
            setStationNoticeBean((StationNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStationNoticeBean(@Nullable StationNoticeBean StationNoticeBean) {
        this.mStationNoticeBean = StationNoticeBean;
        synchronized(this) {
            // ORing keeps a pending full refresh; after construction this turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public StationNoticeBean getStationNoticeBean() {
        return mStationNoticeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the constructor passes 0), so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One locked snapshot-and-clear, so a record set mid-pass leaves a bit for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so content and time come from the same record.
        com.os.mos.bean.StationNoticeBean stationNoticeBean = mStationNoticeBean;
        java.lang.String stationNoticeBeanContent = null;
        java.lang.String stationNoticeBeanPushTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves both strings null, and setText receives them as they are.
            if (stationNoticeBean != null) {
                // read stationNoticeBean.content
                stationNoticeBeanContent = stationNoticeBean.getContent();
                // read stationNoticeBean.push_time
                stationNoticeBeanPushTime = stationNoticeBean.getPush_time();
            }
        }
        // Same mask as the read block; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 gets the content and mboundView1 the push time. Each call writes a
            // different view, so their order does not matter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stationNoticeBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stationNoticeBeanPushTime);
        }
    }
    @NonNull
    public static ItemStationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_station_notice and returns this binding type.
        return DataBindingUtil.<ItemStationNoticeBinding>inflate(inflater, R.layout.item_station_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_station_notice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStationNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_station_notice is accepted; others raise a
        // RuntimeException showing the tag found.
        if (!"layout/item_station_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStationNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stationNoticeBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
