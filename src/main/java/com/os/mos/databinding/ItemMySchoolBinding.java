/*
 * Fills a community row for a training post from one CommunityBean: cover, shortened title and
 * publisher, cut creation time, view count and an online or offline badge. setCommunityBean stores
 * the bean, sets bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the mask under the lock, reads the bean and its training part, derives the
 * strings and the badge drawable, then writes all seven views. Every static factory ends in the
 * constructor, which maps the views and forces the first pass over item_my_school.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.community.CommunityBean;

/**
 * Binds one CommunityBean of type training to a row of my community lists: cover, title, badge,
 * publisher, date and views. The badge reads online on the blue ground for training type 1 and
 * offline on the green one otherwise.
 */
public class ItemMySchoolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only view: each mapped view is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private CommunityBean mCommunityBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMySchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the cover at 1, and text views 2 to 6, slot 3 being the
        // badge.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops each binding tag once it has served to find its view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view again.
        setRootTag(root);
        // First full pass, so even with no bean the row shows "0" views and the offline badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment; 0x2 alone suffices because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is this layout's only variable, shared with the rent row's CommunityBean; other ids
        // return false and change nothing, and a wrong type under 7 fails the cast.
        if (7 == variableId) {
            setCommunityBean((CommunityBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommunityBean(@Nullable CommunityBean CommunityBean) {
        this.mCommunityBean = CommunityBean;
        synchronized(this) {
            // OR keeps an earlier invalidate bit; the lock guards the mask shared with
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change to listeners of this observable binding, then just schedules the view
        // update.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CommunityBean getCommunityBean() {
        return mCommunityBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor observes zero fields, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a bean set mid-bind marks a new bit and
            // gets another pass.
            mDirtyFlags = 0;
        }
        com.os.mos.bean.community.CommunityBean communityBean = mCommunityBean;
        java.lang.String communityBeanCover = null;
        java.lang.String communityBeanTitle = null;
        java.lang.String communityBeanPartnerName = null;
        java.lang.String communityBeanCreateTime = null;
        int communityBeanBrowserCount = 0;
        com.os.mos.bean.community.Train communityBeanTrain = null;
        java.lang.String titleText = null;
        java.lang.String partnerText = null;
        java.lang.String timeText = null;
        java.lang.String countText = null;
        java.lang.String statusText = null;
        android.graphics.drawable.Drawable statusBackground = null;

        // Derived values are computed outside the null check, so a null bean still yields count
        // "0" and the school_in text on shape_school_bg_in. Training type 1 gives school_on on
        // shape_school_bg_on; type 0, 2 or no training part gives school_in on shape_school_bg_in.
        // Title and publisher go through StringUtils.subString with lengths 23 and 19 and the time
        // with range 0 to 10; their result for null depends on StringUtils.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean keeps the defaults: null strings, count 0 and no training part.
            if (communityBean != null) {
                // read communityBean.cover
                communityBeanCover = communityBean.getCover();
                // read communityBean.title
                communityBeanTitle = communityBean.getTitle();
                // read communityBean.partner_name
                communityBeanPartnerName = communityBean.getPartner_name();
                // read communityBean.create_time
                communityBeanCreateTime = communityBean.getCreate_time();
                // read communityBean.browser_count
                communityBeanBrowserCount = communityBean.getBrowser_count();
                // read communityBean.train
                communityBeanTrain = communityBean.getTrain();
            }

            // read StringUtils.subString(communityBean.title, 0, 23, true)
            titleText = com.os.mos.utils.StringUtils.subString(communityBeanTitle, 0, 23, true);
            // read StringUtils.subString(communityBean.partner_name, 0, 19, true)
            partnerText = com.os.mos.utils.StringUtils.subString(communityBeanPartnerName, 0, 19, true);
            // read StringUtils.subString(communityBean.create_time, 0, 10, false)
            timeText = com.os.mos.utils.StringUtils.subString(communityBeanCreateTime, 0, 10, false);
            // read "" + communityBean.browser_count
            countText = "" + communityBeanBrowserCount;
            // read communityBean.train != null && communityBean.train.getType() == 1 ? @string/school_on : @string/school_in
            statusText = communityBeanTrain != null && communityBeanTrain.getType() == 1 ? mboundView3.getResources().getString(R.string.school_on) : mboundView3.getResources().getString(R.string.school_in);
            // read communityBean.train != null && communityBean.train.getType() == 1 ? @drawable/shape_school_bg_on : @drawable/shape_school_bg_in
            statusBackground = communityBeanTrain != null && communityBeanTrain.getType() == 1 ? getDrawableFromResource(mboundView3, R.drawable.shape_school_bg_on) : getDrawableFromResource(mboundView3, R.drawable.shape_school_bg_in);
        }
        // All views are written after every value is derived, so badge text and background always
        // reflect the same training type.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover goes through XMLBindingUtils.setImageWithNet with the rent_cover drawable
            // and a true flag as its extra arguments.
            com.os.mos.utils.XMLBindingUtils.setImageWithNet(this.mboundView1, communityBeanCover, getDrawableFromResource(this.mboundView1, R.drawable.rent_cover), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, partnerText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, countText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusText);
            // Sets the badge background in the same pass as its text, using a drawable read
            // through the badge view.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, statusBackground);
        }
    }
    @NonNull
    public static ItemMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_my_school into the given parent and hands back this
        // binding type.
        return DataBindingUtil.<ItemMySchoolBinding>inflate(inflater, R.layout.item_my_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then runs through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_my_school, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMySchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_my_school has this tag; any other view makes bind throw instead of
        // mapping the wrong views.
        if (!"layout/item_my_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMySchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): communityBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
