/*
 * Binds one school-listing row layout to a SchoolItemBean. The static inflate and bind methods
 * check the root tag and construct the binding, whose constructor maps six views and schedules a
 * first bind through invalidateAll. setSchoolItemBean, or setVariable with id 49, stores the bean,
 * marks it dirty and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and writes the date, title, view count, cover image and a type badge with its own text,
 * background and text color.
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
import com.os.mos.bean.SchoolItemBean;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.XMLBindingUtils;

/**
 * Keeps direct references to the six views; date and schoolType are public, and the others are
 * reached only through this binding.
 */
public class ItemCommunitySchoolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView date;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView schoolType;
    /**
     * Bean last passed to setSchoolItemBean, read only in executeBindings, so a new bean shows
     * only after the rebind runs.
     */
    @Nullable
    private SchoolItemBean mSchoolItemBean;
    // bit 0: schoolItemBean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observed fields, matching onFieldChange. Index 3 of the
     * six-slot array is the date view and index 5 the badge, regardless of field order.
     */
    public ItemCommunitySchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.date = (TextView)bindings[3];
        this.date.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.schoolType = (TextView)bindings[5];
        this.schoolType.setTag((Object)null);
        // The root tag is recorded only after every view field is assigned, and invalidateAll
        // comes last because the pass it schedules touches all of them.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1, which executeBindings treats like a bean change (mask 3),
     * forcing every view to be redrawn.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any setter or
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 49 is accepted; any other id returns false with no change. A value of another class
     * for id 49 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            this.setSchoolItemBean((SchoolItemBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null bean is allowed and leads to default values in executeBindings; only the dirty bit is
     * set under the lock.
     */
    public void setSchoolItemBean(@Nullable SchoolItemBean SchoolItemBean) {
        this.mSchoolItemBean = SchoolItemBean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public SchoolItemBean getSchoolItemBean() {
        return this.mSchoolItemBean;
    }

    /**
     * No bean field is observed, so edits inside a bean show only after the bean is passed to the
     * setter again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock first lets a setter that runs during this pass
     * schedule another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String schoolItemBeanBrowserCount = null;
        int schoolItemBeanType = 0;
        String schoolItemBeanCover = null;
        int schoolItemBeanTypeInt1SchoolTypeAndroidColorBlueSchoolTypeAndroidColorPaleGreen = 0;
        Drawable schoolItemBeanTypeInt1SchoolTypeAndroidDrawableShapeSchoolBgOnSchoolTypeAndroidDrawableShapeSchoolBgIn = null;
        String schoolItemBeanCreateTime = null;
        String schoolItemBeanTypeInt1SchoolTypeAndroidStringSchoolOnSchoolTypeAndroidStringSchoolIn = null;
        String schoolItemBeanTitle = null;
        SchoolItemBean schoolItemBean = this.mSchoolItemBean;
        String schoolItemBeanBrowserCountJavaLangString = null;
        String stringUtilsSubStringSchoolItemBeanCreateTimeInt0Int10BooleanFalse = null;
        String stringUtilsSubStringSchoolItemBeanTitleInt0Int33BooleanTrue = null;
        // With a null bean the locals keep their defaults, so type is 0 and the strings stay null.
        if ((3L & dirtyFlags) != 0L) {
            if (schoolItemBean != null) {
                schoolItemBeanBrowserCount = schoolItemBean.getBrowser_count();
                schoolItemBeanType = schoolItemBean.getType();
                schoolItemBeanCover = schoolItemBean.getCover();
                schoolItemBeanCreateTime = schoolItemBean.getCreate_time();
                schoolItemBeanTitle = schoolItemBean.getTitle();
            }

            // A null count becomes the text null, since concatenation never yields null.
            schoolItemBeanBrowserCountJavaLangString = schoolItemBeanBrowserCount + "";
            boolean schoolItemBeanTypeInt1 = schoolItemBeanType == 1;
            // Create time is passed with range 0 to 10 and flag false; the title uses range 0 to
            // 33 and flag true, a longer range than the rent row's title.
            stringUtilsSubStringSchoolItemBeanCreateTimeInt0Int10BooleanFalse = StringUtils.subString(schoolItemBeanCreateTime, 0, 10, false);
            stringUtilsSubStringSchoolItemBeanTitleInt0Int33BooleanTrue = StringUtils.subString(schoolItemBeanTitle, 0, 33, true);
            // These bits go only into the local copy, and the later check still uses mask 3, so
            // they do not change which views are written.
            if ((3L & dirtyFlags) != 0L) {
                if (schoolItemBeanTypeInt1) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }

            // Type 1 gives blue text, the on background and the school_on string; any other type,
            // including 0 from a null bean, gives pale green, the in background and school_in.
            if (schoolItemBeanTypeInt1) {
                schoolItemBeanTypeInt1SchoolTypeAndroidColorBlueSchoolTypeAndroidColorPaleGreen = getColorFromResource(this.schoolType, R.color.blue);
            } else {
                schoolItemBeanTypeInt1SchoolTypeAndroidColorBlueSchoolTypeAndroidColorPaleGreen = getColorFromResource(this.schoolType, R.color.pale_green);
            }

            if (schoolItemBeanTypeInt1) {
                schoolItemBeanTypeInt1SchoolTypeAndroidDrawableShapeSchoolBgOnSchoolTypeAndroidDrawableShapeSchoolBgIn = getDrawableFromResource(this.schoolType, R.drawable.shape_school_bg_on);
            } else {
                schoolItemBeanTypeInt1SchoolTypeAndroidDrawableShapeSchoolBgOnSchoolTypeAndroidDrawableShapeSchoolBgIn = getDrawableFromResource(this.schoolType, R.drawable.shape_school_bg_in);
            }

            if (schoolItemBeanTypeInt1) {
                schoolItemBeanTypeInt1SchoolTypeAndroidStringSchoolOnSchoolTypeAndroidStringSchoolIn = this.schoolType.getResources().getString(R.string.school_on);
            } else {
                schoolItemBeanTypeInt1SchoolTypeAndroidStringSchoolOnSchoolTypeAndroidStringSchoolIn = this.schoolType.getResources().getString(R.string.school_in);
            }
        }

        // Same mask as the computation block, so views are written exactly when their values were
        // rebuilt.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.date, stringUtilsSubStringSchoolItemBeanCreateTimeInt0Int10BooleanFalse);
            // The cover URL goes with the rent_detail drawable and flag false, unlike the rent
            // row, which passes true.
            XMLBindingUtils.setImageWithNet(this.mboundView1, schoolItemBeanCover, getDrawableFromResource(this.mboundView1, R.drawable.rent_detail), false);
            TextViewBindingAdapter.setText(this.mboundView2, stringUtilsSubStringSchoolItemBeanTitleInt0Int33BooleanTrue);
            TextViewBindingAdapter.setText(this.mboundView4, schoolItemBeanBrowserCountJavaLangString);
            // Text, background and text color of the badge all come from the same type test, so
            // they always match.
            ViewBindingAdapter.setBackground(this.schoolType, schoolItemBeanTypeInt1SchoolTypeAndroidDrawableShapeSchoolBgOnSchoolTypeAndroidDrawableShapeSchoolBgIn);
            TextViewBindingAdapter.setText(this.schoolType, schoolItemBeanTypeInt1SchoolTypeAndroidStringSchoolOnSchoolTypeAndroidStringSchoolIn);
            this.schoolType.setTextColor(schoolItemBeanTypeInt1SchoolTypeAndroidColorBlueSchoolTypeAndroidColorPaleGreen);
        }

    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static ItemCommunitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_community_school and returns its binding; the cast relies
        // on that layout producing this class.
        return (ItemCommunitySchoolBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_school, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_community_school, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunitySchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunitySchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_community_school is accepted; any other tag, including null,
        // throws a RuntimeException naming the tag found.
        if (!"layout/item_community_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCommunitySchoolBinding(bindingComponent, view);
        }
    }
}
