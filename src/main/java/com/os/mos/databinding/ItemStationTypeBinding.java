/*
 * Binds a StationTypeBean's name into the text view of the item_station_type layout and exposes
 * one image view for callers to fill. A caller gets an instance from inflate or bind, then hands
 * it a bean through setStationTypeBean or setVariable. Each change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and, when either bit is set, reads the name and writes it to the text view. No bean fields are
 * observed, so edits made inside the bean only show after the setter or invalidateAll runs again.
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
import com.os.mos.bean.StationTypeBean;

/**
 * Binds one StationTypeBean to a marketing type entry: its name. img is looked up by id; the
 * adapter loads the picture into it.
 */
public class ItemStationTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img is found by id alone, with no bound expression; it goes to index 2 of the
        // bindings array, after the root (0) and the text view (1).
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private StationTypeBean mStationTypeBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStationTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills three slots, finding tagged views by their
        // binding tags and img by the id registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed to locate the view during mapBindings; clearing it leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings writes the
        // text even if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bit 0x1; executeBindings tests both bits with
                // the same 0x3 mask, so either one forces a full write.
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
        // Only this variable id is accepted; any other id returns false so the caller can tell the
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (56 == variableId) {
            setStationTypeBean((StationTypeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStationTypeBean(@Nullable StationTypeBean StationTypeBean) {
        this.mStationTypeBean = StationTypeBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; null is accepted and leads to a null text on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are written in one pass.
        super.requestRebind();
    }
    @Nullable
    public StationTypeBean getStationTypeBean() {
        return mStationTypeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during the rest of this
            // pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.StationTypeBean stationTypeBean = mStationTypeBean;
        java.lang.String stationTypeBeanName = null;

        // Example: after setStationTypeBean(x) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read; with a null bean the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stationTypeBean != null) {
                // read stationTypeBean.name
                stationTypeBeanName = stationTypeBean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stationTypeBeanName);
        }
    }
    @NonNull
    public static ItemStationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStationTypeBinding>inflate(inflater, R.layout.item_station_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.item_station_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStationTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_station_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStationTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stationTypeBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
