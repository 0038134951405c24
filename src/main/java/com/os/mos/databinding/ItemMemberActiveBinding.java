/*
 * Shows one reminder bean's push time and title in two text views, and keeps them in step through
 * a two-bit dirty mask. setMemberActiveBean stores the bean, sets bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the mask under
 * the lock and, if either bit is set, copies both strings into the views. Every static inflate and
 * bind factory ends in the constructor, which maps the views, clears their binding tags and forces
 * a first full pass.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.MemberActiveBean;

/**
 * Binds one MemberActiveBean to a member-activity reminder: the push time above the card and the
 * reminder's title in it. cardview takes the adapter's click.
 */
public class ItemMemberActiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no binding expression, so it is found through this table and put
        // in slot 3, after the three tag-mapped views in slots 0 to 2.
        sViewsWithIds.put(R.id.cardview, 3);
    }
    // views
    @NonNull
    public final CardView cardview;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private MemberActiveBean mMemberActiveBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMemberActiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the two text views are located by their binding tags, and the
        // card by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardview = (CardView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag has served to find this view, so it is wiped; the card keeps its tag
        // because it was found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view later.
        setRootTag(root);
        // Forces a first pass so the views are filled, with nulls if no bean is set yet, before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it; bit 0x2 alone is enough because
                // executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 selects this layout's only variable; any other id changes nothing and returns false
        // so the caller can tell the variable is not here. A non-bean value under 23 fails the
        // cast.
        if (23 == variableId) {
            setMemberActiveBean((MemberActiveBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberActiveBean(@Nullable MemberActiveBean MemberActiveBean) {
        this.mMemberActiveBean = MemberActiveBean;
        synchronized(this) {
            // ORs so a pending invalidateAll bit is kept alongside this one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this observable binding before the view update is queued.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public MemberActiveBean getMemberActiveBean() {
        return mMemberActiveBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so no observable field is ever watched and
        // there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during binding sets a fresh bit
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.os.mos.bean.MemberActiveBean memberActiveBean = mMemberActiveBean;
        java.lang.String memberActiveBeanPushTime = null;
        java.lang.String memberActiveBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null and both text views are set to null, which
            // clears the row.
            if (memberActiveBean != null) {
                // read memberActiveBean.push_time
                memberActiveBeanPushTime = memberActiveBean.getPush_time();
                // read memberActiveBean.title
                memberActiveBeanTitle = memberActiveBean.getTitle();
            }
        }
        // Views are written only after every value is read, both in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberActiveBeanPushTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberActiveBeanTitle);
        }
    }
    @NonNull
    public static ItemMemberActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMemberActiveBinding>inflate(inflater, R.layout.item_member_active, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_member_active, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_member_active carries this tag; any other view makes the factory
        // throw rather than map the wrong views.
        if (!"layout/item_member_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberActiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): memberActiveBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
