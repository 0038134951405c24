/*
 * Binds the station member label layout to a StationMemberLabelVM, whose only bound use here is as
 * the click handler. The constructor maps the view tree into fields, setViewModel and header
 * changes set bits in mDirtyFlags, and executeBindings reads and clears those bits. Seven views
 * share one click listener that forwards each click, with its view, to the view model's onClick.
 * The included toolbar header is invalidated, checked and rebound together with this binding.
 * Eleven other views are exposed by id only and never updated, and bind rejects a view whose tag
 * does not belong to this layout.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.os.mos.R;
import com.os.mos.ui.activity.member.StationMemberLabelVM;

public class ActivityStationMemberlabelBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 is the root, 1 to 7 are the clickable views, 8 is the toolbar header
        // include, and 9 to 19 are views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {8},
            new int[] {com.os.mos.R.layout.toolbar_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views get fields but no binding expressions, so their tags stay as they
        // are and executeBindings never touches them.
        sViewsWithIds.put(com.os.mos.R.id.stmemgroup, 9);
        sViewsWithIds.put(com.os.mos.R.id.stmem_img, 10);
        sViewsWithIds.put(com.os.mos.R.id.stmem_title, 11);
        sViewsWithIds.put(com.os.mos.R.id.stmem_parent, 12);
        sViewsWithIds.put(com.os.mos.R.id.stmem_ll, 13);
        sViewsWithIds.put(com.os.mos.R.id.stmygroup, 14);
        sViewsWithIds.put(com.os.mos.R.id.stmy_img, 15);
        sViewsWithIds.put(com.os.mos.R.id.stmy_title, 16);
        sViewsWithIds.put(com.os.mos.R.id.stmy_parent, 17);
        sViewsWithIds.put(com.os.mos.R.id.stmy_ll, 18);
        sViewsWithIds.put(com.os.mos.R.id.bu, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    public final android.widget.ImageView stblack;
    @NonNull
    public final android.widget.ImageView stchooseall;
    @NonNull
    public final android.widget.LinearLayout stmemChoose;
    @NonNull
    public final android.widget.LinearLayout stmemLabel;
    @NonNull
    public final android.widget.Button stmemsure;
    @NonNull
    public final android.widget.LinearLayout stmyChoose;
    @NonNull
    public final android.widget.LinearLayout stmyLabel;
    @NonNull
    public final android.widget.LinearLayout bu;
    @NonNull
    public final android.widget.LinearLayout stmygroup;
    @NonNull
    public final android.widget.ImageView stmyImg;
    @NonNull
    public final android.widget.TextView stmyTitle;
    @NonNull
    public final android.widget.LinearLayout stmemLl;
    @NonNull
    public final android.widget.LinearLayout stmemParent;
    @NonNull
    public final android.widget.LinearLayout stmyLl;
    @NonNull
    public final android.widget.ImageView stmemImg;
    @NonNull
    public final android.widget.TextView stmemTitle;
    @NonNull
    public final android.widget.LinearLayout stmemgroup;
    @NonNull
    public final android.widget.LinearLayout stmyParent;
    @Nullable
    public final ToolbarHeaderBinding header;
    // variables
    @Nullable
    private StationMemberLabelVM mViewModel;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;
    public ActivityStationMemberlabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; only header is registered, at index 0.
        super(bindingComponent, root, 1);
        // mapBindings fills an array indexed by slot, so each cast below relies on the slot
        // numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bu = (android.widget.LinearLayout) bindings[19];
        this.header = (ToolbarHeaderBinding) bindings[8];
        // Registering header as contained lets it rebind as part of this binding.
        setContainedBinding(this.header);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only slots 0 to 7 have their mapping tags cleared; the id-only views keep theirs.
        this.boundView0.setTag(null);
        this.stblack = (android.widget.ImageView) bindings[6];
        this.stblack.setTag(null);
        this.stchooseall = (android.widget.ImageView) bindings[1];
        this.stchooseall.setTag(null);
        this.stmemChoose = (android.widget.LinearLayout) bindings[3];
        this.stmemChoose.setTag(null);
        this.stmemImg = (android.widget.ImageView) bindings[10];
        this.stmemLabel = (android.widget.LinearLayout) bindings[2];
        this.stmemLabel.setTag(null);
        this.stmemLl = (android.widget.LinearLayout) bindings[13];
        this.stmemParent = (android.widget.LinearLayout) bindings[12];
        this.stmemTitle = (android.widget.TextView) bindings[11];
        this.stmemgroup = (android.widget.LinearLayout) bindings[9];
        this.stmemsure = (android.widget.Button) bindings[7];
        this.stmemsure.setTag(null);
        this.stmyChoose = (android.widget.LinearLayout) bindings[5];
        this.stmyChoose.setTag(null);
        this.stmyImg = (android.widget.ImageView) bindings[15];
        this.stmyLabel = (android.widget.LinearLayout) bindings[4];
        this.stmyLabel.setTag(null);
        this.stmyLl = (android.widget.LinearLayout) bindings[18];
        this.stmyParent = (android.widget.LinearLayout) bindings[17];
        this.stmyTitle = (android.widget.TextView) bindings[16];
        this.stmygroup = (android.widget.LinearLayout) bindings[14];
        // Stores this binding on the root so a later lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 test in executeBindings, forcing the listener to be attached.
                // Assignment drops the header bit 0x1, which the next line covers by invalidating
                // the header directly.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id this binding uses for viewModel; any other id leaves state unchanged and
        // returns false.
        if (62 == variableId) {
            setViewModel((com.os.mos.ui.activity.member.StationMemberLabelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.os.mos.ui.activity.member.StationMemberLabelVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in the 0x6 mask, so a new view model reattaches the listener on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.os.mos.ui.activity.member.StationMemberLabelVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only header is observed, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // fieldId 0 means the whole header changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.ui.activity.member.StationMemberLabelVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x6 is viewModel or invalidate-all; a header-only change (0x1) skips to the header
        // rebind.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mOnClickListener == null) {
                        // One listener instance is created lazily and reused, with only its target
                        // view model replaced.
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    // For a null view model the listener stays null, so all seven views lose their
                    // click handling.
                    viewModelOnClickAndroidViewViewOnClickListener = mOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All seven views share one listener, so the view model receives the clicked view and
            // must tell them apart itself.
            this.stblack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stchooseall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmemChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmemLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmemsure.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmyChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmyLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so the header binds even when this binding had no dirty bits.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StationMemberLabelVM value;
        public OnClickListenerImpl setValue(StationMemberLabelVM value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue returns the
            // instance only for a non-null value.
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static ActivityStationMemberlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationMemberlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding class registered for that
        // layout id.
        return (ActivityStationMemberlabelBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_station_memberlabel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStationMemberlabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationMemberlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_station_memberlabel, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStationMemberlabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationMemberlabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws a RuntimeException naming the tag
        // it found.
        if (!"layout/activity_station_memberlabel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStationMemberlabelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
