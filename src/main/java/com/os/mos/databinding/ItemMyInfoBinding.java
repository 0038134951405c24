/*
 * Binds one CommunityBean to a list row with a cover image, a title, a create time, a partner name
 * and a browse count. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the bean once, shortens
 * the title and create time with StringUtils.subString, and writes all five views together.
 * Instances come from the static inflate and bind methods, and bind accepts only a view tagged
 * with this layout's marker.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.bean.community.CommunityBean;
import com.os.mos.utils.StringUtils;

public class ItemMyInfoBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView browserCountView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.ImageView coverView;
    @NonNull
    private final android.widget.TextView partnerNameView;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private CommunityBean mCommunityBean;

    // getters
    @Nullable
    public CommunityBean getCommunityBean() {
        return mCommunityBean;
    }

    // setters
    public void setCommunityBean(@Nullable CommunityBean CommunityBean) {
        // Marks bit 0x1 under the lock before requesting a rebind; id 7 is the same id that
        // setVariable routes to this setter.
        this.mCommunityBean = CommunityBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public ItemMyInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the cover image, 2 the title, 3 the partner name, 4 the
        // create time and 5 the browse count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.browserCountView = (android.widget.TextView) bindings[5];
        this.browserCountView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[1];
        this.coverView.setTag(null);
        this.partnerNameView = (android.widget.TextView) bindings[3];
        this.partnerNameView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2; that bit lies inside the 0x3 mask, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns, so bit 0x1 is dropped, but executeBindings reacts to either bit of
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter or invalidateAll has run since the last pass cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 7 is recognised; other ids return false without touching the bean.
            if (7 == variableId) {
                setCommunityBean((CommunityBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (zero in the super call), so no field change is
        // tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running mid-pass
            // sets a new bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.community.CommunityBean communityBean = mCommunityBean;
        java.lang.String coverViewJavaLangStringCommunityBeanCover = null;
        java.lang.String createTimeViewJavaLangObjectCommunityBeanCreate_time = null;
        java.lang.String communityBeanTitle = null;
        java.lang.String titleViewJavaLangObjectCommunityBeanTitle = null;
        java.lang.String communityBeanCreate_time = null;
        java.lang.String communityBeanBrowser_count = null;
        int communityBeanBrowser_count2 = 0;
        java.lang.String communityBeanPartner_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the cover, title, create time and partner name stay null and
                // the count stays 0; subString still runs on the nulls, and the count view shows
                // "0".
                if (communityBean != null) {
                    // read communityBean.cover
                    coverViewJavaLangStringCommunityBeanCover = communityBean.getCover();
                    // read communityBean.create_time
                    communityBeanCreate_time = communityBean.getCreate_time();
                    // read communityBean.title
                    communityBeanTitle = communityBean.getTitle();
                    // read communityBean.partner_name
                    communityBeanPartner_name = communityBean.getPartner_name();
                    // read communityBean.browser_count
                    communityBeanBrowser_count2 = communityBean.getBrowser_count();
                }
                // read StringUtils.subString(communityBean.create_time, 0, 10, false)
                createTimeViewJavaLangObjectCommunityBeanCreate_time = StringUtils.subString(communityBeanCreate_time, 0, 10, false);
                // read StringUtils.subString(communityBean.title, 0, 33, true)
                titleViewJavaLangObjectCommunityBeanTitle = StringUtils.subString(communityBeanTitle, 0, 33, true);


                // read "" + communityBean.browser_count
                communityBeanBrowser_count = "" + communityBeanBrowser_count2;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The count was turned into text by concatenation, so 12 becomes "12", because this
            // adapter takes a CharSequence.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.browserCountView, communityBeanBrowser_count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeViewJavaLangObjectCommunityBeanCreate_time);
            // Hands the cover value, the rent_cover drawable and true to
            // XMLBindingUtils.setImageWithNet, resolving the drawable on each pass.
            com.os.mos.utils.XMLBindingUtils.setImageWithNet(this.coverView, coverViewJavaLangStringCommunityBeanCover, getDrawableFromResource(coverView, R.drawable.rent_cover), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partnerNameView, communityBeanPartner_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewJavaLangObjectCommunityBeanTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyInfoBinding)android.databinding.DataBindingUtil.<ItemMyInfoBinding>inflate(inflater, R.layout.item_my_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters apply, and then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.item_my_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_my_info_0" passes; any other tag, null included, throws
        // a RuntimeException quoting it.
        if (!"layout/item_my_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): CommunityBean
        flag 1 (0x2L): null
    flag mapping end*/
}
