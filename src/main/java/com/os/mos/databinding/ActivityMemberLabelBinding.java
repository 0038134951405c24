/*
 * Connects the member label screen's selectable views to a MemberLabelVM so their clicks reach the
 * view model's onClick. The constructor maps seven tagged views, the included header and ten views
 * found by id, then marks everything dirty. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings then installs one shared listener on the seven tagged views, or clears it when
 * there is no view model. No text or image is bound from data; the views found by id are exposed
 * as fields for callers to change directly.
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

import com.os.mos.BR;
import com.os.mos.R;
import com.os.mos.ui.activity.member.MemberLabelVM;

/**
 * Binds activity_member_label to a MemberLabelVM: the switches, the two label groups and the ok
 * view; their clicks go to MemberLabelVM.onClick. Dirty bits: 0x1 header, 0x2 view model set, 0x4
 * invalidate all.
 */
public class ActivityMemberLabelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView black;
    @NonNull
    public final ImageView chooseall;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView memChoose;
    @NonNull
    public final ImageView memImg;
    @NonNull
    public final LinearLayout memLabel;
    @NonNull
    public final LinearLayout memLl;
    @NonNull
    public final LinearLayout memParent;
    @NonNull
    public final TextView memTitle;
    @NonNull
    public final LinearLayout memgroup;
    @NonNull
    public final TextView memsure;
    @NonNull
    public final TextView myChoose;
    @NonNull
    public final ImageView myImg;
    @NonNull
    public final LinearLayout myLabel;
    @NonNull
    public final LinearLayout myLl;
    @NonNull
    public final LinearLayout myParent;
    @NonNull
    public final TextView myTitle;
    @NonNull
    public final LinearLayout mygroup;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null view model and reused afterwards.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private MemberLabelVM mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 19 slots: 0 root, 1-7 bound, 8 toolbar_header, 9-18 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The header binding lands at index 8.
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{8}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mem_parent, 9);
        sViewsWithIds.put(R.id.mem_img, 10);
        sViewsWithIds.put(R.id.mem_title, 11);
        sViewsWithIds.put(R.id.memgroup, 12);
        sViewsWithIds.put(R.id.mem_ll, 13);
        sViewsWithIds.put(R.id.my_parent, 14);
        sViewsWithIds.put(R.id.my_img, 15);
        sViewsWithIds.put(R.id.my_title, 16);
        sViewsWithIds.put(R.id.mygroup, 17);
        sViewsWithIds.put(R.id.my_ll, 18);
    }

    public ActivityMemberLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the header is local field 0.
        super(bindingComponent, root, 1);
        // Tagged views sit at 1 to 7 and the ten ids listed above at 9 to 18; each cast below
        // relies on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.black = (ImageView) bindings[6];
        // Only views that carry a binding tag have it cleared; the ones at 9 to 18 are found by id
        // and are left as they are.
        this.black.setTag(null);
        this.chooseall = (ImageView) bindings[1];
        this.chooseall.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[8];
        // Makes the header a child binding, so its changes come in as local field 0 and its
        // pending work runs with this binding.
        setContainedBinding(this.header);
        this.memChoose = (TextView) bindings[3];
        this.memChoose.setTag(null);
        this.memImg = (ImageView) bindings[10];
        this.memLabel = (LinearLayout) bindings[2];
        this.memLabel.setTag(null);
        this.memLl = (LinearLayout) bindings[13];
        this.memParent = (LinearLayout) bindings[9];
        this.memTitle = (TextView) bindings[11];
        this.memgroup = (LinearLayout) bindings[12];
        this.memsure = (TextView) bindings[7];
        this.memsure.setTag(null);
        this.myChoose = (TextView) bindings[5];
        this.myChoose.setTag(null);
        this.myImg = (ImageView) bindings[15];
        this.myLabel = (LinearLayout) bindings[4];
        this.myLabel.setTag(null);
        this.myLl = (LinearLayout) bindings[18];
        this.myParent = (LinearLayout) bindings[14];
        this.myTitle = (TextView) bindings[16];
        this.mygroup = (LinearLayout) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, as it falls inside the only mask executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls back to the header when this binding has no bits left.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id gives false, telling a generic caller the variable belongs elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((MemberLabelVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MemberLabelVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reinstall the listeners for the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled, so setting several things in a row costs only one pass.
        super.requestRebind();
    }

    @Nullable
    public MemberLabelVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only a notice covering all properties marks the header dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during this pass sets bits for
            // the next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        MemberLabelVM viewModel = mViewModel;

        // Mask 0x6 covers a new view model (0x2) and a full invalidation (0x4); a header-only
        // change (0x1) leaves the listeners untouched.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel::onClick
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // For a non-null view model, setValue returns the shared instance, which is then set
            // on all seven views.
            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves these views without listeners.
            this.black.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.chooseall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memsure.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.myChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.myLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header binds after this binding's listeners are in place.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityMemberLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and attaches only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityMemberLabelBinding>inflate(inflater, R.layout.activity_member_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_member_label, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails with a RuntimeException that shows the tag found.
        if (!"layout/activity_member_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberLabelBinding(bindingComponent, view);
    }

    /**
     * Forwards each click, with the clicked view, to the view model set by the last setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MemberLabelVM value;

        public OnClickListenerImpl setValue(MemberLabelVM value) {
            this.value = value;
            // A null view model yields null, so the views get no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
