/*
 * Binds one MemberBean to a row of three text views: the name is shown as is, and the phone and
 * card number each follow a label string from resources. A setter or invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the bean once, and writes all three texts together. Instances come only
 * from the static inflate and bind methods, and bind rejects any view whose tag is not this
 * layout's marker.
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
import com.os.mos.bean.MemberBean;

public class ItemMemberSelectBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cardView;
    @NonNull
    private final android.widget.TextView mobileView;
    @NonNull
    private final android.widget.TextView nameView;
    // variables
    @Nullable
    private MemberBean mMemberBean;

    // getters
    @Nullable
    public MemberBean getMemberBean() {
        return mMemberBean;
    }

    // setters
    public void setMemberBean(@Nullable MemberBean MemberBean) {
        // Stores the bean, then marks bit 0x1 under the lock so that a running executeBindings
        // either sees it or is followed by another pass; the id 25 passed on is the same one
        // setVariable accepts.
        this.mMemberBean = MemberBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public ItemMemberSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, matching the casts below: index 0 is the root layout, 1 the name, 2 the
        // mobile and 3 the card text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (android.widget.TextView) bindings[3];
        this.cardView.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[2];
        this.mobileView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view; invalidateAll then replaces the all-ones starting
        // flags with 0x2, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x1 is dropped, but executeBindings tests
                // the mask 0x3, which covers either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 25 is known here; for any other id the call returns false and the bean is
            // left as it was.
            if (25 == variableId) {
                setMemberBean((MemberBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero passed to the super constructor registers no observed fields, so no field
        // change is tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and gets its own pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberBeanCard_no = null;
        java.lang.String cardViewJavaLangStringMemberCardStr = null;
        java.lang.String memberBeanPhone = null;
        java.lang.String mobileViewJavaLangStringMobileStr = null;
        java.lang.String memberBeanName = null;
        com.os.mos.bean.MemberBean memberBean = mMemberBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null: the name view is emptied, while
                // the card and mobile views show their label followed by "null", as Java string
                // concatenation renders it.
                if (memberBean != null) {
                    // read MemberBean.card_no
                    memberBeanCard_no = memberBean.getCard_no();
                    // read MemberBean.phone
                    memberBeanPhone = memberBean.getPhone();
                    // read MemberBean.name
                    memberBeanName = memberBean.getName();
                }
                // read @{@string/memberCardStr} + MemberBean.card_no
                cardViewJavaLangStringMemberCardStr = cardView.getResources().getString(R.string.memberCardStr) + memberBeanCard_no;
                // read @{@string/mobileStr} + MemberBean.phone
                mobileViewJavaLangStringMobileStr = mobileView.getResources().getString(R.string.mobileStr) + memberBeanPhone;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This tests the same 0x3 mask as the block above, so views are written exactly when
            // their values were computed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardView, cardViewJavaLangStringMemberCardStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, mobileViewJavaLangStringMobileStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, memberBeanName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberSelectBinding)android.databinding.DataBindingUtil.<ItemMemberSelectBinding>inflate(inflater, R.layout.item_member_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_member_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view tagged "layout/item_member_select_0" passes; any other tag, null
        // included, throws with that tag in the message.
        if (!"layout/item_member_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): MemberBean
        flag 1 (0x2L): null
    flag mapping end*/
}
