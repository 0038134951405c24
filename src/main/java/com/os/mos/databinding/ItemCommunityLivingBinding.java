/*
 * Binds one LivingBean to a five-view item layout: a round head image, a title, a start-to-end
 * time line and a cover image inside a LinearLayout root. Instances come from inflate or bind, and
 * the bean arrives through setLivingBean or setVariable with id 21. Setters and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then clears the
 * bits and, if any bit was set, rebuilds the title, the joined time text and both images from the
 * current bean.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.LivingBean;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.XMLBindingUtils;

public class ItemCommunityLivingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * This view is exposed publicly and receives the bean's partner user cover image.
     */
    @NonNull
    public final com.os.mos.weight.CircleImageView imHeadStation;

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final ImageView livingCover;

    @NonNull
    private final TextView timeText;

    /**
     * This is the bean currently bound; it may be null, and then every raw value read from it
     * stays null.
     */
    @Nullable
    private LivingBean mLivingBean;

    /**
     * 0x1 marks a new bean and 0x2 marks invalidation. The constructor replaces the -1 start value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityLivingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots by layout tag number: 0 root, 1 head image, 2 title, 3 time, 4
        // cover. The casts below depend on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imHeadStation = (com.os.mos.weight.CircleImageView) bindings[1];
        this.imHeadStation.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.livingCover = (ImageView) bindings[4];
        this.livingCover.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        // Marks the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Queues the initial bind, so the images and texts are set even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites rather than ORs. A pending 0x1 bit is lost without effect,
                // because both bits lead to the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still owes the views an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled. Other ids return false with no change, and a value that is not a
        // LivingBean throws ClassCastException.
        if (21 == variableId) {
            setLivingBean((LivingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLivingBean(@Nullable LivingBean LivingBean) {
        // The field is written outside the lock, before the bit is set. executeBindings takes the
        // lock before reading it, so it sees this bean once it sees the 0x1 bit.
        this.mLivingBean = LivingBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about property 21 before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public LivingBean getLivingBean() {
        return mLivingBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched (the constructor registers zero local fields), so this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a bean set during this pass leaves
            // a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livingBeanStart_time = null;
        com.os.mos.bean.LivingBean livingBean = mLivingBean;
        java.lang.String livingBeanTitleJavaLangStringBooleanTrue = null;
        java.lang.String livingBeanPartner_user_cover = null;
        java.lang.String livingBeanTitle = null;
        java.lang.String livingBeanEnd_time = null;
        java.lang.String livingBeanEnd_timeJavaLangString = null;
        java.lang.String livingBeanCover = null;

        // Either dirty bit rebuilds everything. StringUtils.subString gets the start and end times
        // each with 5, 16 and false, and the title with 0, 23 and true.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all five raw values null. They still reach the formatting
                // calls, so the time text is built from whatever subString returns for null.
                if (livingBean != null) {
                    // read livingBean.start_time
                    livingBeanStart_time = livingBean.getStart_time();
                    // read livingBean.title
                    livingBeanTitle = livingBean.getTitle();
                    // read livingBean.partner_user_cover
                    livingBeanPartner_user_cover = livingBean.getPartner_user_cover();
                    // read livingBean.cover
                    livingBeanCover = livingBean.getCover();
                    // read livingBean.end_time
                    livingBeanEnd_time = livingBean.getEnd_time();
                }
                // read StringUtils.subString(livingBean.start_time, 5, 16, false)
            java.lang.String livingBeanStart_timeJavaLangString = StringUtils.subString(livingBeanStart_time, 5, 16, false);
                // read StringUtils.subString(livingBean.title, 0, 23, true)
            livingBeanTitleJavaLangStringBooleanTrue = StringUtils.subString(livingBeanTitle, 0, 23, true);
                // read StringUtils.subString(livingBean.end_time, 5, 16, false)
            java.lang.String livingBeanEnd_timeJavaLangStringBooleanFalse = StringUtils.subString(livingBeanEnd_time, 5, 16, false);
                // read (StringUtils.subString(livingBean.start_time, 5, 16, false)) + (" ")
            java.lang.String livingBeanStart_timeJavaLangString1 = (livingBeanStart_timeJavaLangString) + (" ");
                // read ((StringUtils.subString(livingBean.start_time, 5, 16, false)) + (" ")) + (timeText.getResources().getString(R.string.to))
            java.lang.String timeTextResourcesGetStringRTTo = (livingBeanStart_timeJavaLangString1) + (this.timeText.getResources().getString(R.string.to));
                // read (((StringUtils.subString(livingBean.start_time, 5, 16, false)) + (" ")) + (timeText.getResources().getString(R.string.to))) + (" ")
            java.lang.String livingBeanStart_timeJavaLangString2 = (timeTextResourcesGetStringRTTo) + (" ");
                // read ((((StringUtils.subString(livingBean.start_time, 5, 16, false)) + (" ")) + (timeText.getResources().getString(R.string.to))) + (" ")) + (StringUtils.subString(livingBean.end_time, 5, 16, false))
            livingBeanEnd_timeJavaLangString = (livingBeanStart_timeJavaLangString2) + (livingBeanEnd_timeJavaLangStringBooleanFalse);
        }
        // The time text is the start part, a space, the R.string.to resource looked up through
        // timeText's resources on every bind, a space, and the end part. With parts S and E it
        // reads "S <to> E", and a null part appears as "null" through concatenation.
        if ((dirtyFlags & 0x3L) != 0) {
            // The head image gets the head drawable and the cover gets living_wrong, each fetched
            // from its own view's resources and passed with false.
            XMLBindingUtils.setImageWithNet(this.imHeadStation, livingBeanPartner_user_cover, getDrawableFromResource(this.imHeadStation, R.drawable.head), false);
                TextViewBindingAdapter.setText(this.titleText, livingBeanTitleJavaLangStringBooleanTrue);
                TextViewBindingAdapter.setText(this.timeText, livingBeanEnd_timeJavaLangString);
            XMLBindingUtils.setImageWithNet(this.livingCover, livingBeanCover, getDrawableFromResource(this.livingCover, R.drawable.living_wrong), false);
        }
    }

    @NonNull
    public static ItemCommunityLivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityLivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to a binding class, and the cast depends on that
        // mapping yielding this type.
        return (ItemCommunityLivingBinding)DataBindingUtil.<ItemCommunityLivingBinding>inflate(inflater, R.layout.item_community_living, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityLivingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityLivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached with no parent, then bind checks its tag before a binding
        // is built.
        return bind(inflater.inflate(R.layout.item_community_living, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityLivingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityLivingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact root tag, including a null tag, fails here before any child
        // view is cast.
        if (!"layout/item_community_living_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityLivingBinding(bindingComponent, view);
    }
}
