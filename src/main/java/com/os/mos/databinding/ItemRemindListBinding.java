/*
 * Binds one RemindListBean to a LinearLayout list item. tvMsg shows remind_msg, and tvTime shows
 * an eleven-character slice of create_time. The static inflate and bind methods produce instances.
 * setRemindListBean or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads the bean, derives the slice when create_time is present, and writes
 * both TextViews. ivRemindType, jbCode, stationJjbbb and tvTitle are exposed as fields but never
 * written here.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.os.mos.R;
import com.os.mos.bean.RemindListBean;

public class ItemRemindListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views without bindings are found by id and stored at slots 3 through 6 of the
     * mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.station_jjbbb, 3);
        sViewsWithIds.put(R.id.iv_remind_type, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.jb_code, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRemindType;
    @NonNull
    public final android.widget.TextView jbCode;
    @NonNull
    public final android.widget.LinearLayout ljjb;
    @NonNull
    public final android.widget.LinearLayout stationJjbbb;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private RemindListBean mRemindListBean;

    /**
     * 0x1 means the bean changed and 0x2 means everything is invalidated. -1L sets all bits until
     * the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemRemindListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is ljjb, 1 is tvTime, 2 is tvMsg, and 3 to 6 are the id-mapped views.
        // Only the three tag-found views get their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRemindType = (android.widget.ImageView) bindings[4];
        this.jbCode = (android.widget.TextView) bindings[6];
        this.ljjb = (android.widget.LinearLayout) bindings[0];
        this.ljjb.setTag(null);
        this.stationJjbbb = (android.widget.LinearLayout) bindings[3];
        this.tvMsg = (android.widget.TextView) bindings[2];
        this.tvMsg.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, since the 0x3 mask in executeBindings refreshes
                // both texts for it.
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
        // Only id 47 maps to the bean here; other ids return false and change nothing.
        if (47 == variableId) {
            setRemindListBean((RemindListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRemindListBean(@Nullable RemindListBean RemindListBean) {
        this.mRemindListBean = RemindListBean;
        synchronized(this) {
            // ORing instead of assigning keeps any outstanding 0x2, so a pending full refresh is
            // not lost when the bean is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public RemindListBean getRemindListBean() {
        return mRemindListBean;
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
            // Copying and zeroing the flags in one locked step lets a concurrent setter mark new
            // work that triggers a later pass.
            mDirtyFlags = 0;
        }
        com.os.mos.bean.RemindListBean remindListBean = mRemindListBean;
        java.lang.String remindListBeanGetCreateTime = null;
        java.lang.String remindListBeanGetRemindMsg = null;
        java.lang.String remindListBeanGetCreateTimeSubstringInt5Int16 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean both strings stay null, and the TextViews below are still written
                // with those nulls.
                if (remindListBean != null) {
                    // read remindListBean.create_time
                    remindListBeanGetCreateTime = remindListBean.getCreate_time();
                    // read remindListBean.remind_msg
                    remindListBeanGetRemindMsg = remindListBean.getRemind_msg();
                }


                // substring(5, 16) keeps the characters at indices 5 to 15. For a value shaped
                // YYYY-MM-DD hh:mm:ss that is MM-DD hh:mm, dropping the year and seconds. A
                // create_time shorter than 16 characters makes substring throw
                // StringIndexOutOfBoundsException.
                if (remindListBeanGetCreateTime != null) {
                    // read remindListBean.create_time.substring(5, 16)
                    remindListBeanGetCreateTimeSubstringInt5Int16 = remindListBeanGetCreateTime.substring(5, 16);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, remindListBeanGetRemindMsg);
            // A null value, from a missing bean or missing create_time, leaves the TextView
            // showing empty text rather than keeping the previous row's content.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, remindListBeanGetCreateTimeSubstringInt5Int16);
        }
    }
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRemindListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.item_remind_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.os.mos.R.layout.item_remind_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRemindListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemindListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_remind_list is tagged layout/item_remind_list_0. A view with any other
        // or a null tag is rejected with a RuntimeException that names the tag it carried.
        if (!"layout/item_remind_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRemindListBinding(bindingComponent, view);
    }
}
