/*
 * Binds one PaperItemBean to a six-view item layout: a cover image, a title, a partner name, a
 * creation time and a count shown in schoolWatch, all inside a LinearLayout root. Callers get an
 * instance through inflate or bind, then pass a bean through setPaperItemBean or through
 * setVariable with id 40. Each setter, and invalidateAll, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later reads and clears those bits. If either
 * bit is set, it recomputes every text and the image from the current bean.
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
import com.os.mos.bean.PaperItemBean;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.XMLBindingUtils;

public class ItemCommunityInfoBinding extends ViewDataBinding {

    /**
     * Both tables are null, so the layout has no included layouts and no id-only views, and
     * mapBindings fills its array only from the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * This is the only view exposed publicly; executeBindings writes the bean's browser count into
     * it.
     */
    @NonNull
    public final TextView schoolWatch;

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final ImageView coverImage;

    /**
     * This is the bean currently bound; it may be null, and then every raw value read from it
     * stays null before formatting.
     */
    @Nullable
    private PaperItemBean mPaperItemBean;

    @NonNull
    private final TextView partnerNameText;

    @NonNull
    private final TextView createTimeText;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks a full invalidation. The starting value of -1 has
     * all bits set, but the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView titleText;

    public ItemCommunityInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots, indexed by tag number in the layout: 0 root, 1 cover, 2 title,
        // 3 partner name, 4 create time, 5 count. Each cast below depends on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.partnerNameText = (TextView) bindings[3];
        this.partnerNameText.setTag(null);
        this.schoolWatch = (TextView) bindings[5];
        this.schoolWatch.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        // Marks the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Queues the first bind, so the views are populated once even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That has no
                // effect, because either bit leads to the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is handled. Any other id returns false and leaves the binding unchanged, and
        // a value that is not a PaperItemBean throws ClassCastException at the cast.
        if (40 == variableId) {
            setPaperItemBean((PaperItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaperItemBean(@Nullable PaperItemBean PaperItemBean) {
        // The field is stored outside the lock, before the bit is set. executeBindings takes the
        // same lock before reading it, so it sees this bean once it sees the 0x1 bit.
        this.mPaperItemBean = PaperItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told about property 40 before the rebind is
        // queued.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public PaperItemBean getPaperItemBean() {
        return mPaperItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor registers zero), so this path never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock. A bean set during this pass
            // therefore leaves a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.PaperItemBean paperItemBean = mPaperItemBean;
        String paperItemBeanCreate_timeJavaLangString = null;
        java.lang.String paperItemBeanTitleJavaLangStringBooleanTrue = null;
        java.lang.String paperItemBeanPartner_nameJavaLangStringBooleanTrue = null;
        java.lang.String paperItemBeanCreate_time = null;
        java.lang.String paperItemBeanBrowser_count = null;
        java.lang.String paperItemBeanCover = null;
        java.lang.String paperItemBeanPartner_name = null;
        java.lang.String paperItemBeanBrowser_countJavaLangString = null;
        java.lang.String paperItemBeanTitle = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit, so either one recomputes all
        // values. StringUtils.subString gets create time with 0, 10 and false, title with 0, 33
        // and true, and partner name with 0, 19 and true.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the five raw values stay null and still reach the formatting
                // calls. The count becomes the text "null", because string concatenation renders a
                // null reference that way.
                if (paperItemBean != null) {
                    // read paperItemBean.create_time
                    paperItemBeanCreate_time = paperItemBean.getCreate_time();
                    // read paperItemBean.browser_count
                    paperItemBeanBrowser_count = paperItemBean.getBrowser_count();
                    // read paperItemBean.cover
                    paperItemBeanCover = paperItemBean.getCover();
                    // read paperItemBean.title
                    paperItemBeanTitle = paperItemBean.getTitle();
                    // read paperItemBean.partner_name
                    paperItemBeanPartner_name = paperItemBean.getPartner_name();
                }
                // read StringUtils.subString(paperItemBean.create_time, 0, 10, false)
            paperItemBeanCreate_timeJavaLangString = StringUtils.subString(paperItemBeanCreate_time, 0, 10, false);
                // read ("") + (paperItemBean.browser_count)
            paperItemBeanBrowser_countJavaLangString = ("") + (paperItemBeanBrowser_count);
                // read StringUtils.subString(paperItemBean.title, 0, 33, true)
            paperItemBeanTitleJavaLangStringBooleanTrue = StringUtils.subString(paperItemBeanTitle, 0, 33, true);
                // read StringUtils.subString(paperItemBean.partner_name, 0, 19, true)
            paperItemBeanPartner_nameJavaLangStringBooleanTrue = StringUtils.subString(paperItemBeanPartner_name, 0, 19, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the cover URL into the image, passing the rent_cover drawable from the view's
            // own resources and true as further arguments.
            XMLBindingUtils.setImageWithNet(this.coverImage, paperItemBeanCover, getDrawableFromResource(this.coverImage, R.drawable.rent_cover), true);
                TextViewBindingAdapter.setText(this.partnerNameText, paperItemBeanPartner_nameJavaLangStringBooleanTrue);
                TextViewBindingAdapter.setText(this.schoolWatch, paperItemBeanBrowser_countJavaLangString);
                TextViewBindingAdapter.setText(this.titleText, paperItemBeanTitleJavaLangStringBooleanTrue);
                TextViewBindingAdapter.setText(this.createTimeText, paperItemBeanCreate_timeJavaLangString);
        }
    }

    @NonNull
    public static ItemCommunityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the layout id to a binding class, and the cast relies on that
        // mapping returning this type.
        return (ItemCommunityInfoBinding)DataBindingUtil.<ItemCommunityInfoBinding>inflate(inflater, R.layout.item_community_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then validated through bind before
        // a binding is built.
        return bind(inflater.inflate(R.layout.item_community_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose plain tag differs from this layout's root tag, including a null tag, is
        // rejected before the constructor casts its children.
        if (!"layout/item_community_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityInfoBinding(bindingComponent, view);
    }
}
