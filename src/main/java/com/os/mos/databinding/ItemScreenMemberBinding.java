/*
 * Fills a member row from a MemberListBean: the name, and the phone number after a prefix string
 * resource, while screenHead is found by id and left untouched. setMemberlistBean or setVariable
 * sets bit 0x1 and invalidateAll sets 0x2, each asking for a rebind. executeBindings takes and
 * clears the bits under the lock, reads name and phone from the bean and writes the two texts. The
 * static inflate and bind methods create the binding, and bind rejects any view whose tag is not
 * this layout's.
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
import com.os.mos.bean.MemberListBean;

/**
 * Binds one MemberListBean to a member row: name and mobile. screenHead is looked up by id; the
 * adapter loads the member's picture into it.
 */
public class ItemScreenMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layout is included here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // screenHead fills slot 3 by id lookup, matching the cast of bindings[3]; slots 0 to 2
        // come from tags.
        sViewsWithIds.put(R.id.screen_head, 3);
    }
    // views
    @NonNull
    public final ImageView screenHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private MemberListBean mMemberlistBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemScreenMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields and asks for 4 slots, one per view.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the three bound views are cleared once mapped; screenHead, found by id, keeps
        // its own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.screenHead = (ImageView) bindings[3];
        // Links this binding to the root so later lookups find the same instance.
        setRootTag(root);
        // Marks the binding dirty so the first pass writes both texts even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which the 0x3 test in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the flags begin with all bits set until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the sole variable; other ids return false without touching the bean.
        if (30 == variableId) {
            setMemberlistBean((MemberListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before flagging it, so the requested pass reads the new value, and announces
     * id 30 to listeners.
     */
    public void setMemberlistBean(@Nullable MemberListBean MemberlistBean) {
        this.mMemberlistBean = MemberlistBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MemberListBean getMemberlistBean() {
        return mMemberlistBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked copy and clear mean a bean set during the pass leaves a fresh bit and causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.MemberListBean memberlistBean = mMemberlistBean;
        java.lang.String memberlistBeanName = null;
        java.lang.String memberlistBeanPhone = null;
        java.lang.String phoneText = null;

        // Example: setMemberlistBean alone leaves 0x1, and 0x1 & 0x3 = 1, so the bean is read;
        // invalidateAll's 0x2 gives 2 and does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves name and phone null; the phone text still becomes the prefix
            // followed by null.
            if (memberlistBean != null) {
                // read memberlistBean.name
                memberlistBeanName = memberlistBean.getName();
                // read memberlistBean.phone
                memberlistBeanPhone = memberlistBean.getPhone();
            }

            // read @string/mobileStr + memberlistBean.phone
            phoneText = mboundView2.getResources().getString(R.string.mobileStr) + memberlistBeanPhone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and phone text are written together whenever either bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberlistBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneText);
        }
    }
    @NonNull
    public static ItemScreenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScreenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return DataBindingUtil.<ItemScreenMemberBinding>inflate(inflater, R.layout.item_screen_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemScreenMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScreenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and passes through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.item_screen_member, null, false), bindingComponent);
    }
    @NonNull
    public static ItemScreenMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScreenMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_screen_member makes bind throw before any cast.
        if (!"layout/item_screen_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScreenMemberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): memberlistBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
