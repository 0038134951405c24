/*
 * Binds one MyClassBean to a list row. The row shows a cover image loaded from the bean's cover
 * value with a placeholder, a title and a create time passed through StringUtils.subString, the
 * partner name, and the browse count as text. It also has a status view whose text, text colour
 * and background all depend on whether type equals 1. Setters and invalidateAll mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock,
 * derives every value from one read of the bean, then writes all views together. Instances come
 * from the static inflate and bind methods, and bind accepts only a view tagged with this layout's
 * marker.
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
import com.os.mos.bean.MyClassBean;
import com.os.mos.utils.StringUtils;

public class ItemMyEnrollSchoolBinding extends android.databinding.ViewDataBinding {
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
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private MyClassBean mMyClassBean;

    // getters
    @Nullable
    public MyClassBean getMyClassBean() {
        return mMyClassBean;
    }

    // setters
    public void setMyClassBean(@Nullable MyClassBean MyClassBean) {
        // Marks bit 0x1 under the lock and requests a rebind; id 32 is the same id that
        // setVariable routes here.
        this.mMyClassBean = MyClassBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public ItemMyEnrollSchoolBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 the cover image, 2 the title, 3 the partner name, 4 the
        // status, 5 the create time and 6 the browse count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.browserCountView = (android.widget.TextView) bindings[6];
        this.browserCountView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[1];
        this.coverView.setTag(null);
        this.partnerNameView = (android.widget.TextView) bindings[3];
        this.partnerNameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but this call replaces it with 0x2, which falls inside the
        // 0x3 mask, so the first pass still writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which is harmless because executeBindings reacts
                // to either bit of 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 32 returns false and leaves the current bean untouched.
            if (32 == variableId) {
                setMyClassBean((MyClassBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there are no field changes to
        // mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a setter call made during this pass from
            // being lost; it sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable statusViewAndroidDrawableShapeSchoolBgOnStatusViewAndroidDrawableShapeSchoolBgIn = null;
        java.lang.String coverViewJavaLangStringMyClassBeanCover = null;
        // These defaults apply when the bean is null: type 0 and browse count 0, so the row shows
        // "0" and the styling for a type other than 1.
        int myClassBeanType = 0;
        java.lang.String myClassBeanBrowser_count = null;
        boolean myClassBeanTypeEquals1 = false;
        int myClassBeanBrowser_count2 = 0;
        java.lang.String statusViewAndroidStringSchoolOnStatusViewAndroidStringSchoolIn = null;
        java.lang.String partnerNameViewJavaLangStringMyClassBeanPartner_name = null;
        int statusViewAndroidColorBlueStatusViewAndroidColorPaleGreen = 0;
        java.lang.String createTimeViewJavaLangObjectMyClassBeanCreate_time = null;
        java.lang.String titleViewJavaLangObjectMyClassBeanTitle = null;
        com.os.mos.bean.MyClassBean myClassBean = mMyClassBean;
        java.lang.String titleViewJavaLangStringMyClassBeanTitle = null;
        java.lang.String createTimeViewJavaLangStringMyClassBeanCreate_time = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only the getter reads are guarded; the subString calls below still run for a
                // null bean and receive a null title and create time.
                if (myClassBean != null) {
                    // read myClassBean.partner_name
                    partnerNameViewJavaLangStringMyClassBeanPartner_name = myClassBean.getPartner_name();
                    // read myClassBean.title
                    titleViewJavaLangStringMyClassBeanTitle = myClassBean.getTitle();
                    // read myClassBean.create_time
                    createTimeViewJavaLangStringMyClassBeanCreate_time = myClassBean.getCreate_time();
                    // read myClassBean.cover
                    coverViewJavaLangStringMyClassBeanCover = myClassBean.getCover();
                    // read myClassBean.browser_count
                    myClassBeanBrowser_count2 = myClassBean.getBrowser_count();
                    // read myClassBean.type
                    myClassBeanType = myClassBean.getType();
                }
                // read StringUtils.subString(myClassBean.title, 0, 33, true)
                titleViewJavaLangObjectMyClassBeanTitle = StringUtils.subString(titleViewJavaLangStringMyClassBeanTitle, 0, 33, true);
                // read StringUtils.subString(myClassBean.create_time, 0, 10, false)
                createTimeViewJavaLangObjectMyClassBeanCreate_time = StringUtils.subString(createTimeViewJavaLangStringMyClassBeanCreate_time, 0, 10, false);
                // read myClassBean.browser_count + ""
                myClassBeanBrowser_count = myClassBeanBrowser_count2 + "";


                // read myClassBean.type==1
                myClassBeanTypeEquals1 = (myClassBeanType) == (1);
            // These branch bits are set on the local copy only; mDirtyFlags was already cleared,
            // so they do not carry into later passes.
            if((dirtyFlags & 0x3L) != 0) {
                if(myClassBeanTypeEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read myClassBean.type==1?@color/blue:@color/pale_green
                statusViewAndroidColorBlueStatusViewAndroidColorPaleGreen = ((myClassBeanTypeEquals1) ? (getColorFromResource(statusView, R.color.blue)) : (getColorFromResource(statusView, R.color.pale_green)));
            if((dirtyFlags & 0x3L) != 0) {
                if(myClassBeanTypeEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read myClassBean.type==1?@drawable/shape_school_bg_on:@drawable/shape_school_bg_in
                statusViewAndroidDrawableShapeSchoolBgOnStatusViewAndroidDrawableShapeSchoolBgIn = ((myClassBeanTypeEquals1) ? (getDrawableFromResource(statusView, R.drawable.shape_school_bg_on)) : (getDrawableFromResource(statusView, R.drawable.shape_school_bg_in)));
            if((dirtyFlags & 0x3L) != 0) {
                if(myClassBeanTypeEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read @{myClassBean.type==1?@string/school_on:@string/school_in}
                statusViewAndroidStringSchoolOnStatusViewAndroidStringSchoolIn = ((myClassBeanTypeEquals1) ? (statusView.getResources().getString(R.string.school_on)) : (statusView.getResources().getString(R.string.school_in)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The count reaches the view as text, built by concatenation, because this adapter
            // takes a CharSequence; for example, 57 becomes "57".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.browserCountView, myClassBeanBrowser_count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeViewJavaLangObjectMyClassBeanCreate_time);
            // Passes the cover value, the rent_cover drawable and true to
            // XMLBindingUtils.setImageWithNet; the drawable is resolved again on every pass.
            com.os.mos.utils.XMLBindingUtils.setImageWithNet(this.coverView, coverViewJavaLangStringMyClassBeanCover, getDrawableFromResource(coverView, R.drawable.rent_cover), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partnerNameView, partnerNameViewJavaLangStringMyClassBeanPartner_name);
            // Example: type 1 gives the shape_school_bg_on background, the school_on string and
            // blue text; type 0, type 2 or a null bean gives shape_school_bg_in, school_in and
            // pale_green.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, statusViewAndroidDrawableShapeSchoolBgOnStatusViewAndroidDrawableShapeSchoolBgIn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewAndroidStringSchoolOnStatusViewAndroidStringSchoolIn);
            // The colour was resolved through getColorFromResource against statusView, so this is
            // a colour value and not a resource id.
            this.statusView.setTextColor(statusViewAndroidColorBlueStatusViewAndroidColorPaleGreen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewJavaLangObjectMyClassBeanTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemMyEnrollSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyEnrollSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyEnrollSchoolBinding)android.databinding.DataBindingUtil.<ItemMyEnrollSchoolBinding>inflate(inflater, R.layout.item_my_enroll_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyEnrollSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyEnrollSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters apply, then relies on bind
        // to check the root tag.
        return bind(inflater.inflate(R.layout.item_my_enroll_school, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyEnrollSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyEnrollSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_my_enroll_school_0" is accepted; any other tag,
        // including null, raises a RuntimeException naming it.
        if (!"layout/item_my_enroll_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyEnrollSchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): MyClassBean
        flag 1 (0x2L): null
    flag mapping end*/
}
