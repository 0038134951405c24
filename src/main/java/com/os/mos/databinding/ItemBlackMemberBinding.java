/*
 * Binds one row of a blacklisted-member list. The constructor finds a round avatar view and three
 * text views. A BlackMemberBean passed to setBlackmemberBean or setVariable raises a dirty bit and
 * schedules a rebind. executeBindings writes the member's name as it is, and the phone and card
 * number each prefixed with a label from resources. The avatar is public and is not touched by the
 * binding. mDirtyFlags is the single piece of shared state, and it is read and cleared under the
 * object's lock.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.BlackMemberBean;
import com.os.mos.weight.CircleImageView;

public class ItemBlackMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the avatar is found by id, at slot 4. Slots 0 to 3 (the root and three text views)
        // are found by their tags.
        sViewsWithIds.put(R.id.black_head, 4);
    }
    // views
    @NonNull
    public final CircleImageView blackHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private BlackMemberBean mBlackmemberBean;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks a full redraw. Either one makes executeBindings
     * rewrite all three texts.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBlackMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, three text views and the avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.blackHead = (CircleImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared after its view is captured, because the tags serve only to locate
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first binding so the text views get their labelled values even before a bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2, which is enough on its own for the 0x3 test to
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding answers to variable id 4 only. Other ids return false and change nothing.
        if (4 == variableId) {
            setBlackmemberBean((BlackMemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlackmemberBean(@Nullable BlackMemberBean Blackmemberbean) {
        this.mBlackmemberBean = Blackmemberbean;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost when it races with
            // executeBindings clearing the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public BlackMemberBean getBlackmemberBean() {
        return mBlackmemberBean;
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
        java.lang.String blackmemberbeanPhone = null;
        java.lang.String blackmemberbeanName = null;
        java.lang.String blackmemberbeanPhoneBlackmemberbeanCardNo = null;
        com.os.mos.bean.BlackMemberBean blackmemberbean = mBlackmemberBean;
        java.lang.String stringBlackmemberbeanNameBlackmemberbeanPhoneBlackmemberbeanCardNo = null;
        java.lang.String blackmemberbeanCardNo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three fields null. The name view is then set to null, and
                // each label is followed by Java's text form of null.
                if (blackmemberbean != null) {
                    // read blackmemberbean.phone
                    blackmemberbeanPhone = blackmemberbean.getPhone();
                    // read blackmemberbean.name
                    blackmemberbeanName = blackmemberbean.getName();
                    // read blackmemberbean.CardNo
                    blackmemberbeanCardNo = blackmemberbean.getCard_no();
                }


                // read mboundView2.getResources().getString(R.string.mobileStr) + blackmemberbean.phone
                blackmemberbeanPhoneBlackmemberbeanCardNo = mboundView2.getResources().getString(R.string.mobileStr) + blackmemberbeanPhone;
                // read mboundView3.getResources().getString(R.string.memberCardStr) + blackmemberbean.CardNo
                stringBlackmemberbeanNameBlackmemberbeanPhoneBlackmemberbeanCardNo = mboundView3.getResources().getString(R.string.memberCardStr) + blackmemberbeanCardNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, inside the same 0x3 check that gated the reads
            // above.
            TextViewBindingAdapter.setText(this.mboundView1, blackmemberbeanName);
            TextViewBindingAdapter.setText(this.mboundView2, blackmemberbeanPhoneBlackmemberbeanCardNo);
            TextViewBindingAdapter.setText(this.mboundView3, stringBlackmemberbeanNameBlackmemberbeanPhoneBlackmemberbeanCardNo);
        }
    }

    @NonNull
    public static ItemBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through the framework and casts the result to this
        // binding type.
        return ((ItemBlackMemberBinding)DataBindingUtil.<ItemBlackMemberBinding>inflate(inflater, com.os.mos.R.layout.item_black_member, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ItemBlackMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind keeps the layout tag check on this
        // path.
        return bind(inflater.inflate(com.os.mos.R.layout.item_black_member, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBlackMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBlackMemberBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string, and any other tag throws. This keeps the
        // binding from being attached to a view tree it does not match.
        if (!"layout/item_black_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBlackMemberBinding(bindingComponent, view);
    }
}
