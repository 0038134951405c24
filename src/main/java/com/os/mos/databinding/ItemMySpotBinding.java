/*
 * Binds one CommunityBean to a list-item layout of a cover image and five text views (title,
 * partner name, status badge, creation time, browser count) inside a LinearLayout root. The static
 * inflate and bind methods build an instance from the layout or from an already inflated view.
 * setCommunityBean or setVariable stores the bean and marks it dirty, and executeBindings later
 * reads the bean and writes all six child views. The dirty bits in mDirtyFlags link these steps,
 * with every access guarded by synchronizing on the instance.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.XMLBindingUtils;

public class ItemMySpotBinding extends ViewDataBinding {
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
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView browserCountView;
    // variables
    @Nullable
    private com.os.mos.bean.community.CommunityBean mCommunityBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation. Starting at -1L sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes zero to the superclass as the number of observed fields, which is why onFieldChange
     * has nothing to handle.
     */
    public ItemMySpotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the views by their binding tags in the inflated tree. The seven slots hold the
        // root at index 0 and the children at 1 to 6, in the order assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.partnerNameView = (android.widget.TextView) bindings[3];
        this.partnerNameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.browserCountView = (android.widget.TextView) bindings[6];
        this.browserCountView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, so the views
        // fill in even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; 0x2 alone
                // still passes the 0x3 mask in executeBindings.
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

    /**
     * Accepts only id 7 and casts the value to CommunityBean, so a value of another type under
     * that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setCommunityBean((com.os.mos.bean.community.CommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken. The flag bit, a change notice under the same
     * id 7 and a scheduled rebind follow, so the views update on a later pass rather than in this
     * call.
     */
    public void setCommunityBean(@Nullable com.os.mos.bean.community.CommunityBean CommunityBean) {
        this.mCommunityBean = CommunityBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.bean.community.CommunityBean getCommunityBean() {
        return mCommunityBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A bean set while this method runs
        // therefore raises a new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.community.CommunityBean communityBean = mCommunityBean;
        java.lang.String communityBeanCover = null;
        java.lang.String communityBeanCreateTime = null;
        java.lang.String communityBeanTitle = null;
        int spotType = 0;
        com.os.mos.bean.community.Spot communityBeanSpot = null;
        java.lang.String communityBeanPartnerName = null;
        java.lang.String communityBeanCreateTimeSubStringNow = null;
        java.lang.String communityBeanTitleSubStringNow = null;
        java.lang.String communityBeanPartnerNameSubStringNow = null;
        java.lang.String browserCountViewAndroidStringBrowserCount = null;
        int communityBeanBrowserCount = 0;
        android.graphics.drawable.Drawable statusViewBackground = null;
        java.lang.String statusViewText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every string stays null, the count stays 0 and the spot stays
                // null. The item then shows a count of "0" and takes the non-1 status branch
                // below.
                if (communityBean != null) {
                    // read communityBean.cover
                    communityBeanCover = communityBean.getCover();
                    // read communityBean.create_time
                    communityBeanCreateTime = communityBean.getCreate_time();
                    // read communityBean.title
                    communityBeanTitle = communityBean.getTitle();
                    // read communityBean.spot
                    communityBeanSpot = communityBean.getSpot();
                    // read communityBean.partner_name
                    communityBeanPartnerName = communityBean.getPartner_name();
                    // read communityBean.browser_count
                    communityBeanBrowserCount = communityBean.getBrowser_count();
                }

                // Creation time is cut with bounds 0 and 10 and flag false, the title with 0 and
                // 23, and the partner name with 0 and 19, both with flag true. The raw values
                // never reach the views.
                communityBeanCreateTimeSubStringNow = StringUtils.subString(communityBeanCreateTime, 0, 10, false);
                communityBeanTitleSubStringNow = StringUtils.subString(communityBeanTitle, 0, 23, true);
                communityBeanPartnerNameSubStringNow = StringUtils.subString(communityBeanPartnerName, 0, 19, true);
                // String concatenation turns the int into text; for example, a browser_count of
                // 152 becomes "152".
                browserCountViewAndroidStringBrowserCount = ""+communityBeanBrowserCount;
                // read communityBean.spot.type
                spotType = (communityBeanSpot) != null ? communityBeanSpot.getType() : 0;
                // A missing spot counts as type 0, so it gets the same badge drawable and text as
                // any type other than 1.
                boolean spotTypeEq1 = spotType == 1;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (spotTypeEq1) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                    }
                }

                // spot type 1 is a supply offer, anything else a purchase request
                statusViewBackground = spotTypeEq1 ? getDrawableFromResource(statusView, R.drawable.type_yellow) : getDrawableFromResource(statusView, R.drawable.type_orange);
                statusViewText = spotTypeEq1 ? statusView.getResources().getString(R.string.supply) : statusView.getResources().getString(R.string.buy);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the cover string, the rent_cover drawable and true to
            // XMLBindingUtils.setImageWithNet, which decides how the image is shown.
            XMLBindingUtils.setImageWithNet(this.coverImage, communityBeanCover, getDrawableFromResource(coverImage, R.drawable.rent_cover), true);

            TextViewBindingAdapter.setText(this.titleView, communityBeanTitleSubStringNow);
            TextViewBindingAdapter.setText(this.partnerNameView, communityBeanPartnerNameSubStringNow);
            ViewBindingAdapter.setBackground(this.statusView, statusViewBackground);
            TextViewBindingAdapter.setText(this.statusView, statusViewText);
            TextViewBindingAdapter.setText(this.createTimeView, communityBeanCreateTimeSubStringNow);
            TextViewBindingAdapter.setText(this.browserCountView, browserCountViewAndroidStringBrowserCount);
        }
    }

    @NonNull
    public static ItemMySpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil creates this binding for the inflated item_my_spot root, and the cast
     * depends on that layout.
     */
    @NonNull
    public static ItemMySpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMySpotBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.item_my_spot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMySpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.os.mos.R.layout.item_my_spot, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMySpotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySpotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_my_spot_0". Any other view, including one with
        // no tag, fails with a RuntimeException that reports the tag found.
        if (!"layout/item_my_spot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMySpotBinding(bindingComponent, view);
    }
}
