/*
 * Fills a shift row from a ShiftschangeBean: one text showing its push time, while shiftsImg is
 * found by id and not written here. setShiftsChangeBean or setVariable sets bit 0x1 and
 * invalidateAll sets 0x2, each requesting a rebind. executeBindings takes and clears the bits
 * under the lock, reads push_time and sets the text. The static inflate and bind methods create
 * the binding, and bind throws unless the view carries this layout's tag.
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
import com.os.mos.bean.ShiftschangeBean;

/**
 * Binds one ShiftschangeBean to a shift report reminder: the time it was pushed. shiftsImg is looked
 * up by id; the adapter loads the picture into it.
 */
public class ItemShiftsChangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layout is included here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // shiftsImg takes slot 2 by id lookup, matching the cast of bindings[2]; slots 0 and 1 are
        // found by tag.
        sViewsWithIds.put(R.id.shifts_img, 2);
    }
    // views
    @NonNull
    public final ImageView shiftsImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private ShiftschangeBean mShiftsChangeBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShiftsChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields and asks for 3 slots: root, text and image.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the two bound views; shiftsImg keeps its own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.shiftsImg = (ImageView) bindings[2];
        // Ties this binding to the root for later lookups.
        setRootTag(root);
        // Makes the first pass write the text even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so the push time is rewritten.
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
        // Only id 51 is accepted; others return false and leave the bean as it was.
        if (51 == variableId) {
            setShiftsChangeBean((ShiftschangeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before its bit is set, so the scheduled pass sees it, and id 51 is
     * announced to listeners.
     */
    public void setShiftsChangeBean(@Nullable ShiftschangeBean ShiftsChangeBean) {
        this.mShiftsChangeBean = ShiftsChangeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public ShiftschangeBean getShiftsChangeBean() {
        return mShiftsChangeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps a change made during the pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.ShiftschangeBean shiftsChangeBean = mShiftsChangeBean;
        java.lang.String shiftsChangeBeanPushTime = null;

        // Example: flags 0x1 after the setter give 0x1 & 0x3 = 1, so push_time is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the push time null, and the text is then set from null.
            if (shiftsChangeBean != null) {
                // read shiftsChangeBean.push_time
                shiftsChangeBeanPushTime = shiftsChangeBean.getPush_time();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written only when one of the two bits was set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shiftsChangeBeanPushTime);
        }
    }
    @NonNull
    public static ItemShiftsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShiftsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when asked.
        return DataBindingUtil.<ItemShiftsChangeBinding>inflate(inflater, R.layout.item_shifts_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShiftsChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShiftsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the tag is checked.
        return bind(inflater.inflate(R.layout.item_shifts_change, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShiftsChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShiftsChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from item_shifts_change, including an untagged one.
        if (!"layout/item_shifts_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShiftsChangeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shiftsChangeBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
