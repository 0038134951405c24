/*
 * Binds one rent-listing row layout to a RentItemBean. A static inflate or bind call checks the
 * root tag and builds the binding, whose constructor maps the nine views and then calls
 * invalidateAll. setRentItemBean, or setVariable with id 48, stores the bean, marks it dirty and
 * requests a rebind. executeBindings later takes and clears the dirty flags, turns the bean fields
 * into display text, a cover image and a type badge, and writes them into the views. The dirty
 * flags are the state shared between setters and the binding pass, and after construction every
 * read or change of them happens under the object's lock.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.os.mos.bean.RentItemBean;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.XMLBindingUtils;

/**
 * Keeps direct references to the row's views so executeBindings can set them without lookups; img
 * and type are public, while the other views are reached only through this binding.
 */
public class ItemCommunityRentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView type;
    /**
     * Bean last passed to setRentItemBean; it is read only in executeBindings, so a new bean shows
     * only after the requested rebind runs.
     */
    @Nullable
    private RentItemBean mRentItemBean;
    // bit 0: rentItemBean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observed fields, which matches onFieldChange returning false.
     * mapBindings returns an array indexed by binding position with nine slots, so index 6 is the
     * type badge even though it is assigned last.
     */
    public ItemCommunityRentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.img = (ImageView)bindings[1];
        // Each view's binding tag is cleared once the view has been captured into its field.
        this.img.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag((Object)null);
        this.mboundView8 = (TextView)bindings[8];
        this.mboundView8.setTag((Object)null);
        this.type = (TextView)bindings[6];
        this.type.setTag((Object)null);
        this.setRootTag(root);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings, which touches all of them.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 instead of ORing, and executeBindings treats that bit like a
     * bean change (mask 3), so the next pass redraws every view even when no bean was ever set.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after any
     * setter or invalidateAll call.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 48 is accepted; any other id returns false and leaves the binding
     * untouched. A value of another class for id 48 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            this.setRentItemBean((RentItemBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null bean is allowed and makes executeBindings fall back to defaults; the field is written
     * outside the lock, only the dirty bit inside it.
     */
    public void setRentItemBean(@Nullable RentItemBean RentItemBean) {
        this.mRentItemBean = RentItemBean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Listeners for id 48 are notified before the rebind is scheduled, and both see the new
        // bean because the field was already assigned.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public RentItemBean getRentItemBean() {
        return this.mRentItemBean;
    }

    /**
     * No bean field is observed, so changes inside a bean never trigger a rebind; the bean must be
     * passed through the setter again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock first means a setter running during this pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RentItemBean rentItemBean = this.mRentItemBean;
        double rentItemBeanMonthOilcount = 0.0D;
        String rentItemBeanTypeInt1TypeAndroidStringLeaseTypeAndroidStringRent = null;
        int rentItemBeanType = 0;
        String rentItemBeanBrowserCount = null;
        double rentItemBeanDailySale = 0.0D;
        String stringUtilsSubStringRentItemBeanCreateTimeInt0Int10BooleanFalse = null;
        Drawable rentItemBeanTypeInt1TypeAndroidDrawableTypeYellowTypeAndroidDrawableTypeOrange = null;
        String stringUtilsFormatDoubleRentItemBeanDailySaleFloat100000MboundView4AndroidStringMillion = null;
        int rentItemBeanTentArea = 0;
        String rentItemBeanTentAreaMboundView5AndroidStringAreas = null;
        String rentItemBeanCreateTime = null;
        String rentItemBeanCover = null;
        String rentItemBeanBrowserCountJavaLangString = null;
        String stringUtilsFormatDoubleRentItemBeanMonthOilcountFloat10MboundView3AndroidStringTon = null;
        String rentItemBeanTitle = null;
        String stringUtilsSubStringRentItemBeanTitleInt0Int23BooleanTrue = null;
        // Bits 0 and 1 both require re-reading the bean. With a null bean every local keeps its
        // default: zero numbers, type 0 and null strings.
        if ((3L & dirtyFlags) != 0L) {
            if (rentItemBean != null) {
                rentItemBeanMonthOilcount = rentItemBean.getMonth_oilcount();
                rentItemBeanType = rentItemBean.getType();
                rentItemBeanBrowserCount = rentItemBean.getBrowser_count();
                rentItemBeanDailySale = rentItemBean.getDaily_sale();
                rentItemBeanTentArea = rentItemBean.getTent_area();
                rentItemBeanCreateTime = rentItemBean.getCreate_time();
                rentItemBeanCover = rentItemBean.getCover();
                rentItemBeanTitle = rentItemBean.getTitle();
            }

            // Dividing by 1.0 leaves the value unchanged: 12.5 stays 12.5 before formatting and
            // the ton suffix.
            double rentItemBeanMonthOilcountFloat10 = rentItemBeanMonthOilcount / 1.0D;
            boolean rentItemBeanTypeInt1 = rentItemBeanType == 1;
            // Concatenation never yields null; a null count from the bean becomes the text null.
            rentItemBeanBrowserCountJavaLangString = rentItemBeanBrowserCount + "";
            // Daily sale is shown in units of ten thousand: 25000 becomes 2.5, which is formatted
            // and then followed by the million string.
            double rentItemBeanDailySaleFloat100000 = rentItemBeanDailySale / 10000.0D;
            // The int area is joined directly to the areas string, so 120 gives 120 followed by
            // that text.
            rentItemBeanTentAreaMboundView5AndroidStringAreas = rentItemBeanTentArea + this.mboundView5.getResources().getString(R.string.areas);
            // Create time goes through StringUtils.subString with range 0 to 10 and flag false;
            // the title on the next line uses range 0 to 23 and flag true.
            stringUtilsSubStringRentItemBeanCreateTimeInt0Int10BooleanFalse = StringUtils.subString(rentItemBeanCreateTime, 0, 10, false);
            stringUtilsSubStringRentItemBeanTitleInt0Int23BooleanTrue = StringUtils.subString(rentItemBeanTitle, 0, 23, true);
            // These bits are ORed only into the local copy, and every later check still uses mask
            // 3, so they do not change which views get written.
            if ((3L & dirtyFlags) != 0L) {
                if (rentItemBeanTypeInt1) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            String stringUtilsFormatDoubleRentItemBeanMonthOilcountFloat10 = StringUtils.formatDouble(rentItemBeanMonthOilcountFloat10);
            // Type 1 picks the lease text here and the yellow badge below; any other type,
            // including 0 from a null bean, picks rent and orange.
            if (rentItemBeanTypeInt1) {
                rentItemBeanTypeInt1TypeAndroidStringLeaseTypeAndroidStringRent = this.type.getResources().getString(R.string.lease);
            } else {
                rentItemBeanTypeInt1TypeAndroidStringLeaseTypeAndroidStringRent = this.type.getResources().getString(R.string.rent);
            }

            if (rentItemBeanTypeInt1) {
                rentItemBeanTypeInt1TypeAndroidDrawableTypeYellowTypeAndroidDrawableTypeOrange = getDrawableFromResource(this.type, R.drawable.type_yellow);
            } else {
                rentItemBeanTypeInt1TypeAndroidDrawableTypeYellowTypeAndroidDrawableTypeOrange = getDrawableFromResource(this.type, R.drawable.type_orange);
            }

            String stringUtilsFormatDoubleRentItemBeanDailySaleFloat100000 = StringUtils.formatDouble(rentItemBeanDailySaleFloat100000);
            stringUtilsFormatDoubleRentItemBeanMonthOilcountFloat10MboundView3AndroidStringTon = stringUtilsFormatDoubleRentItemBeanMonthOilcountFloat10 + this.mboundView3.getResources().getString(R.string.ton);
            stringUtilsFormatDoubleRentItemBeanDailySaleFloat100000MboundView4AndroidStringMillion = stringUtilsFormatDoubleRentItemBeanDailySaleFloat100000 + this.mboundView4.getResources().getString(R.string.million);
        }

        // Same mask as the computation above, so views are written exactly when their values were
        // just rebuilt.
        if ((3L & dirtyFlags) != 0L) {
            // The rent_cover drawable is passed along with the cover URL and flag true; what
            // XMLBindingUtils does with them decides what the image shows.
            XMLBindingUtils.setImageWithNet(this.img, rentItemBeanCover, getDrawableFromResource(this.img, R.drawable.rent_cover), true);
            TextViewBindingAdapter.setText(this.mboundView2, stringUtilsSubStringRentItemBeanTitleInt0Int23BooleanTrue);
            TextViewBindingAdapter.setText(this.mboundView3, stringUtilsFormatDoubleRentItemBeanMonthOilcountFloat10MboundView3AndroidStringTon);
            TextViewBindingAdapter.setText(this.mboundView4, stringUtilsFormatDoubleRentItemBeanDailySaleFloat100000MboundView4AndroidStringMillion);
            TextViewBindingAdapter.setText(this.mboundView5, rentItemBeanTentAreaMboundView5AndroidStringAreas);
            TextViewBindingAdapter.setText(this.mboundView7, stringUtilsSubStringRentItemBeanCreateTimeInt0Int10BooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView8, rentItemBeanBrowserCountJavaLangString);
            // Background and text of the badge come from the same type test, so they always agree.
            ViewBindingAdapter.setBackground(this.type, rentItemBeanTypeInt1TypeAndroidDrawableTypeYellowTypeAndroidDrawableTypeOrange);
            TextViewBindingAdapter.setText(this.type, rentItemBeanTypeInt1TypeAndroidStringLeaseTypeAndroidStringRent);
        }

    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static ItemCommunityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_community_rent and returns its binding; the cast relies on
        // that layout producing this class.
        return (ItemCommunityRentBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_rent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityRentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the root's layout params from a parent are
        // not applied, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_community_rent, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityRentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityRentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_community_rent is accepted; any other tag, including null,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/item_community_rent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCommunityRentBinding(bindingComponent, view);
        }
    }
}
