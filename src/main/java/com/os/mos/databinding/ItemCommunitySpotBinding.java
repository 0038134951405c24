/*
 * Binds one community spot list row from a SpotItemBean: a cover image, a shortened title, the
 * partner name, the creation time, a browser count and a type badge. setSpotItemBean, setVariable
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits under the lock, reads the bean once and pushes every derived value into the views.
 * The static inflate and bind methods all end in the constructor, which captures the tagged views
 * and forces a first full bind.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.os.mos.bean.SpotItemBean;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.XMLBindingUtils;

public class ItemCommunitySpotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView partnerNameView;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    public final TextView schoolWatch;
    @NonNull
    public final TextView type;
    // holds the current value of spotItemBean
    @Nullable
    private SpotItemBean mSpotItemBean;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2. Bit 0x1 means the bean was replaced and bit 0x2 means a full rebind was asked for;
     * executeBindings acts when either is set (mask 0x3).
     */
    private long mDirtyFlags = -1L;

    public ItemCommunitySpotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills a 7-slot array by each view's binding tag,
        // so slot numbers follow the layout and not field order: createTimeView is slot 5, type is
        // slot 4 and schoolWatch is slot 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Each captured view has the marker tag that mapBindings used to find it cleared.
        this.layoutRoot.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.partnerNameView = (TextView) bindings[3];
        this.partnerNameView.setTag(null);
        this.createTimeView = (TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.schoolWatch = (TextView) bindings[6];
        this.schoolWatch.setTag(null);
        this.type = (TextView) bindings[4];
        this.type.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // Forces a first pass so the views show the null-bean defaults even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch(variableId) {
            case 53 :
                setSpotItemBean((SpotItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1, so the pending executeBindings reads the new value;
     * null is allowed and binds the defaults.
     */
    public void setSpotItemBean(@Nullable SpotItemBean spotItemBean) {
        this.mSpotItemBean = spotItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 53 before the rebind is scheduled.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public SpotItemBean getSpotItemBean() {
        return mSpotItemBean;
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
        String spotItemBeanBrowser_count = null;
        Drawable AndroidDrawableTypeYellowTypeOrange = null;
        String AndroidStringSupplyAndroidStringBuy = null;
        boolean spotItemBeanTypeEqual1 = false;
        com.os.mos.bean.SpotItemBean spotItemBean = mSpotItemBean;
        java.lang.String spotItemBeanBrowser_countToString = null;
        java.lang.String stringUtilsSubStringSpotItemBeanTitle023True = null;
        java.lang.String stringUtilsSubStringSpotItemBeanCreate_time010False = null;
        java.lang.String spotItemBeanPartner_name = null;
        int spotItemBeanType = 0;
        java.lang.String stringUtilsSubStringSpotItemBeanPartner_name019True = null;
        java.lang.String spotItemBeanCover = null;
        java.lang.String spotItemBeanTitle = null;
        java.lang.String spotItemBeanCreate_time = null;

        // Bits 0x1 and 0x2 lead to the same full recompute, because this layout has only the one
        // variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every read is skipped: strings stay null and type stays 0, so
                // the browser count becomes the text "null" and the badge takes the non-1 branch.
                if (spotItemBean != null) {
                    // read spotItemBean.browser_count
                    spotItemBeanBrowser_count = spotItemBean.getBrowser_count();
                    // read spotItemBean.title
                    spotItemBeanTitle = spotItemBean.getTitle();
                    // read spotItemBean.create_time
                    spotItemBeanCreate_time = spotItemBean.getCreate_time();
                    // read spotItemBean.type
                    spotItemBeanType = spotItemBean.getType();
                    // read spotItemBean.partner_name
                    spotItemBeanPartner_name = spotItemBean.getPartner_name();
                    // read spotItemBean.cover
                    spotItemBeanCover = spotItemBean.getCover();
                }


                // read spotItemBean.browser_count + ""
                spotItemBeanBrowser_countToString = spotItemBeanBrowser_count + "";
                // read StringUtils.subString(spotItemBean.title, 0, 23, true)
                stringUtilsSubStringSpotItemBeanTitle023True = StringUtils.subString(spotItemBeanTitle, 0, 23, true);
                // read StringUtils.subString(spotItemBean.create_time, 0, 10, false)
                stringUtilsSubStringSpotItemBeanCreate_time010False = StringUtils.subString(spotItemBeanCreate_time, 0, 10, false);


                // read spotItemBean.type == 1
                spotItemBeanTypeEqual1 = (spotItemBeanType) == (1);
                // read StringUtils.subString(spotItemBean.partner_name, 0, 19, true)
                stringUtilsSubStringSpotItemBeanPartner_name019True = StringUtils.subString(spotItemBeanPartner_name, 0, 19, true);
            if((dirtyFlags & 0x3L) != 0) {
                if(spotItemBeanTypeEqual1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read spotItemBean.type == 1 ? @drawable/type_yellow : @drawable/type_orange
                AndroidDrawableTypeYellowTypeOrange = spotItemBeanTypeEqual1 ? getDrawableFromResource(type, R.drawable.type_yellow) : getDrawableFromResource(type, R.drawable.type_orange);
                // read spotItemBean.type == 1 ? @string/supply : @string/buy
                AndroidStringSupplyAndroidStringBuy = spotItemBeanTypeEqual1 ? type.getResources().getString(R.string.supply) : type.getResources().getString(R.string.buy);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the cover string, the rent_cover drawable and true to
            // XMLBindingUtils.setImageWithNet, which decides how the image is shown.
            XMLBindingUtils.setImageWithNet(this.coverImage, spotItemBeanCover, getDrawableFromResource(coverImage, R.drawable.rent_cover), true);
            // Title, partner name and create time are passed through StringUtils.subString with
            // bounds 0 to 23, 0 to 19 and 0 to 10 and the flags true, true and false respectively.
            TextViewBindingAdapter.setText(this.titleView, stringUtilsSubStringSpotItemBeanTitle023True);
            TextViewBindingAdapter.setText(this.partnerNameView, stringUtilsSubStringSpotItemBeanPartner_name019True);
            TextViewBindingAdapter.setText(this.createTimeView, stringUtilsSubStringSpotItemBeanCreate_time010False);
            TextViewBindingAdapter.setText(this.schoolWatch, spotItemBeanBrowser_countToString);
            // One test drives both the background and the text of the badge: type 1 gives
            // type_yellow with the supply string, and any other value gives type_orange with buy.
            // For example, type 2, or 0 from a null bean, gives orange with buy.
            ViewBindingAdapter.setBackground(this.type, AndroidDrawableTypeYellowTypeOrange);
            TextViewBindingAdapter.setText(this.type, AndroidStringSupplyAndroidStringBuy);
        }
    }
    @NonNull
    public static ItemCommunitySpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunitySpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommunitySpotBinding>inflate(inflater, R.layout.item_community_spot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunitySpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunitySpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which rejects the view if its root tag
        // is not this layout's.
        return bind(inflater.inflate(R.layout.item_community_spot, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunitySpotBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunitySpotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies which layout was inflated. Any other tag throws here rather than
        // mapping views into the wrong slots.
        if (!"layout/item_community_spot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunitySpotBinding(bindingComponent, view);
    }
}
