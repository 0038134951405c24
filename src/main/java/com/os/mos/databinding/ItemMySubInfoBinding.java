/*
 * Binds one MySubBean to a list-item layout of a cover image and four text views (title, partner
 * name, creation time, browser count) under a LinearLayout root. inflate and bind create the
 * instance, and setMySubBean or setVariable stores the bean and sets a dirty bit. executeBindings
 * later copies the bean's values into the views. mDirtyFlags, locked on the instance, carries the
 * pending work between those calls.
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

import com.os.mos.R;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.XMLBindingUtils;

public class ItemMySubInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView partnerNameView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView browserCountView;
    // variables
    @Nullable
    private com.os.mos.bean.MySubBean mMySubBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 a full invalidation. -1L sets every bit until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMySubInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled from binding tags: the root at 0, then cover, title, partner name,
        // creation time and browser count at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.partnerNameView = (android.widget.TextView) bindings[3];
        this.partnerNameView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.browserCountView = (android.widget.TextView) bindings[5];
        this.browserCountView.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views are filled even when no bean is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, which is enough because 0x2 alone passes the 0x3
                // check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted, and its value is cast to MySubBean. For any other id the method
        // returns false and leaves the binding unchanged.
        if (33 == variableId) {
            setMySubBean((com.os.mos.bean.MySubBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1 under the lock, sends a change notice for id 33 and schedules
     * a rebind. The views change on that later pass, not here.
     */
    public void setMySubBean(@Nullable com.os.mos.bean.MySubBean MySubBean) {
        this.mMySubBean = MySubBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.bean.MySubBean getMySubBean() {
        return mMySubBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a bean set during binding leaves a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MySubBeanCreateTimeSubStringNow = null;
        java.lang.String MySubBeanTitle = null;
        int MySubBeanBrowserCount = 0;
        com.os.mos.bean.MySubBean MySubBean = mMySubBean;
        java.lang.String MySubBeanPartnerName = null;
        java.lang.String MySubBeanCreateTime = null;
        java.lang.String MySubBeanBrowserCountJavaLangString = null;
        java.lang.String MySubBeanTitleSubStringNow = null;
        java.lang.String MySubBeanCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the title, cover, partner name and time null and the count 0,
                // so the browser count view shows "0".
                if (MySubBean != null) {
                    // read MySubBean.title
                    MySubBeanTitle = MySubBean.getTitle();
                    // read MySubBean.cover
                    MySubBeanCover = MySubBean.getCover();
                    // read MySubBean.browser_count
                    MySubBeanBrowserCount = MySubBean.getBrowser_count();
                    // read MySubBean.partner_name
                    MySubBeanPartnerName = MySubBean.getPartner_name();
                    // read MySubBean.create_time
                    MySubBeanCreateTime = MySubBean.getCreate_time();
                }

                // Only the title (bounds 0 and 33, flag true) and the creation time (0 and 10,
                // flag false) go through StringUtils.subString. The partner name is written as
                // read.
                MySubBeanTitleSubStringNow = StringUtils.subString(MySubBeanTitle, 0, 33, true);

                // read ("")+MySubBean.browser_count
                MySubBeanBrowserCountJavaLangString = ("")+MySubBeanBrowserCount;
                MySubBeanCreateTimeSubStringNow = StringUtils.subString(MySubBeanCreateTime, 0, 10, false);
        }

        // Either a new bean or invalidateAll satisfies the 0x3 mask, so every pass rewrites all
        // five child views.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover string goes to XMLBindingUtils.setImageWithNet together with the
            // rent_cover drawable and true.
            XMLBindingUtils.setImageWithNet(this.coverImage, MySubBeanCover, getDrawableFromResource(coverImage, R.drawable.rent_cover), true);

            TextViewBindingAdapter.setText(this.titleView, MySubBeanTitleSubStringNow);
            TextViewBindingAdapter.setText(this.partnerNameView, MySubBeanPartnerName);
            TextViewBindingAdapter.setText(this.createTimeView, MySubBeanCreateTimeSubStringNow);
            // The count text comes from string concatenation; for example, 7 becomes "7".
            TextViewBindingAdapter.setText(this.browserCountView, MySubBeanBrowserCountJavaLangString);
        }
    }

    @NonNull
    public static ItemMySubInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySubInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMySubInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.item_my_sub_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMySubInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySubInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the view's tag through bind.
        return bind(inflater.inflate(com.os.mos.R.layout.item_my_sub_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMySubInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySubInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException naming the tag found, any view whose root tag is not
        // "layout/item_my_sub_info_0", including an untagged one.
        if (!"layout/item_my_sub_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMySubInfoBinding(bindingComponent, view);
    }
}
