/*
 * Inflates and binds the community school detail layout, copying one school bean from the view
 * model into text views, a background and two click listeners. A view model set through
 * setViewModel or setVariable exposes an observable bean field. executeBindings reads it into
 * locals and decides labels from the bean's type, expense and enroll values. mDirtyFlags holds the
 * shared state, guarded by synchronized blocks. Change callbacks and setters set bits, and
 * executeBindings takes and clears them before deciding which views to refresh. The included
 * toolbar header binding is invalidated, checked and executed along with this one.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.os.mos.R;
import com.os.mos.bean.SchoolDetailBean;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailVM;
import com.os.mos.utils.StringUtils;

/**
 * Holds the inflated views and keeps three observed sources at local ids 0, 1 and 2: the header
 * binding, the view model's bean field and the bean held in that field.
 */
public class ActivityCommunitySchoolDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView ask;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final TextView enroll;
    @NonNull
    public final LinearLayout functionLayout;
    @Nullable
    public final ToolbarHeaderBinding header;
    @Nullable
    private CommunitySchoolDetailVM mViewModel;
    /**
     * Reused across rebinds, so the same instance serves both clickable views; setValue only swaps
     * the view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 is header, 2 is the bean field, 4 is the bean itself, 8 is the view model and 16 is
     * invalidate-all. Masks 30 (2|4|8|16) and 24 (8|16) select which views refresh.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView schoolDLeader;
    @NonNull
    public final TextView schoolDPay;
    @NonNull
    public final TextView schoolDSummary;
    @NonNull
    public final TextView time;
    @NonNull
    public final JZVideoPlayerStandard videoplayer;

    /**
     * Casts the mapped views out of a 16-slot array: slots 0 to 10 are tagged bound views, 11 is
     * the included header, and 12 to 15 are found by id.
     */
    public ActivityCommunitySchoolDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local observed sources routed through onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ask = (TextView)bindings[9];
        // Clearing the tag removes the binding marker once the view has been picked up from the
        // array.
        this.ask.setTag((Object)null);
        this.banner = (ImageView)bindings[13];
        this.enroll = (TextView)bindings[10];
        this.enroll.setTag((Object)null);
        this.functionLayout = (LinearLayout)bindings[15];
        this.header = (ToolbarHeaderBinding)bindings[11];
        // Registers the header as a child so its changes reach onFieldChange as local id 0.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.schoolDLeader = (TextView)bindings[6];
        this.schoolDLeader.setTag((Object)null);
        this.schoolDPay = (TextView)bindings[8];
        this.schoolDPay.setTag((Object)null);
        this.schoolDSummary = (TextView)bindings[7];
        this.schoolDSummary.setTag((Object)null);
        this.time = (TextView)bindings[14];
        this.videoplayer = (JZVideoPlayerStandard)bindings[12];
        this.setRootTag(root);
        // Starting with every bit dirty ensures the first executeBindings fills all views even if
        // no view model is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 16 falls inside both masks 30 and 24, so every view
            // refreshes on the next pass.
            this.mDirtyFlags = 16L;
        }

        // The header keeps its own flags, so it must be invalidated separately.
        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or the included header still has work
     * pending.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts only variable id 62, the same id setViewModel notifies. Any other id returns false
     * so callers can tell the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            this.setViewModel((CommunitySchoolDetailVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable CommunitySchoolDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 lies in mask 24, so the next pass rebinds both the text and the click
            // listeners.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public CommunitySchoolDetailVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Maps a change on a registered source to its dirty bit. An unknown local id returns false and
     * schedules nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeHeader((ToolbarHeaderBinding)object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModelBean((ObservableField)object, fieldId);
                break;
            case 2:
                changed = this.onChangeViewModelBeanGet((SchoolDetailBean)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only field id 0, the catch-all id, counts as a change; any other field id on the header
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBean(ObservableField<SchoolDetailBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBeanGet(SchoolDetailBean ViewModelBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Snapshots and zeroes the flags under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. All work after that uses the local copy.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable viewModelBeanTypeBackground = null;
        int viewModelBeanIsenroll = 0;
        String viewModelBeanLecturerInfo = null;
        int viewModelBeanBrowserExpense = 0;
        boolean viewModelBeanBrowserExpenseEq0 = false;
        String viewModelBeanSummary = null;
        String viewModelEnrollText = null;
        String viewModelBeanTypeLabel = null;
        String viewModelBeanIsenrollText = null;
        String viewModelBeanTypeDetail = null;
        ObservableField<SchoolDetailBean> viewModelBean = null;
        String viewModelBrowserExpense2 = null;
        String viewModelBeanBrowserExpense2Re = null;
        String viewModelBeanAddress = null;
        int viewModelBeanType = 0;
        SchoolDetailBean viewModelBeanGet = null;
        boolean viewModelBeanTypeEq = false;
        String viewModelBeanOpenTime = null;
        double viewModelBeanExpectedDuration = 0.0D;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        String viewModelBeanExpectedDurationSub = null;
        CommunitySchoolDetailVM viewModel = this.mViewModel;
        // When the view model is null, every value keeps its default. The enroll button then shows
        // the free text, the type label shows costpay with the on-line drawable, and both
        // listeners are set to null.
        if ((dirtyFlags & 30L) != 0L) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }

            // Moves the observer to whatever bean field the current view model holds; passing null
            // drops the old registration.
            this.updateRegistration(1, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = (SchoolDetailBean)viewModelBean.get();
            }

            // Also observes the bean object itself, so a change inside the bean sets bit 4 and
            // refreshes the views.
            this.updateRegistration(2, viewModelBeanGet);
            if (viewModelBeanGet != null) {
                viewModelBeanLecturerInfo = viewModelBeanGet.getLecturer_info();
                viewModelBeanBrowserExpense = viewModelBeanGet.getBrowser_expense();
                viewModelBeanSummary = viewModelBeanGet.getSummary();
                viewModelBeanType = viewModelBeanGet.getType();
                viewModelBeanOpenTime = viewModelBeanGet.getOpen_time();
                viewModelBeanExpectedDuration = viewModelBeanGet.getExpected_duration();
            }

            // An expense of 0 later selects the free text for the enroll button.
            viewModelBeanBrowserExpenseEq0 = viewModelBeanBrowserExpense == 0;
            // The same converted string feeds both the price view and, for non-type-1 beans, the
            // detail view.
            viewModelBeanBrowserExpense2Re = StringUtils.int2double(viewModelBeanBrowserExpense, 100.0D);
            viewModelBeanTypeEq = viewModelBeanType == 1;
            // The raw double is appended as is, so a duration of 2 appears as "2.0" followed by
            // the hour string.
            viewModelBeanExpectedDurationSub = new StringBuilder()
                    .append(viewModelBeanExpectedDuration)
                    .append(this.mboundView1.getResources().getString(R.string.hour))
                    .toString();
            // These extra bits act as local branch markers. Bit 128, meaning a non-zero expense,
            // is the one that gates reading the enroll state below.
            if ((dirtyFlags & 30L) != 0L) {
                if (viewModelBeanBrowserExpenseEq0) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // For type 1, bit 16384 is set, and it later gates reading the address.
            if ((dirtyFlags & 30L) != 0L) {
                if (viewModelBeanTypeEq) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 8192L;
                }
            }

            // Prefixes the converted expense with a currency symbol for the price view.
            viewModelBrowserExpense2 = new StringBuilder()
                    .append("\u00a5")
                    .append(viewModelBeanBrowserExpense2Re)
                    .toString();
            // Type 1 gets the in-line class drawable and the training label; any other type,
            // including 0 from a missing bean, gets the on-line drawable and the costpay label.
            if (viewModelBeanTypeEq) {
                viewModelBeanTypeBackground = getDrawableFromResource(this.mboundView2, R.drawable.in_line_class);
            } else {
                viewModelBeanTypeBackground = getDrawableFromResource(this.mboundView2, R.drawable.on_line_class);
            }

            if (viewModelBeanTypeEq) {
                viewModelBeanTypeLabel = this.mboundView4.getResources().getString(R.string.training);
            } else {
                viewModelBeanTypeLabel = this.mboundView4.getResources().getString(R.string.costpay);
            }

            // Listeners are rebuilt only on a view model or full invalidation (mask 24), not on
            // bean changes.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnClickAndroidViewViewOnClickListener = new ActivityCommunitySchoolDetailBinding.OnClickListenerImpl();
                }

                // Points the shared listener at the current view model; setValue returns null if
                // that model is null.
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }

        // Only reached when the expense is non-zero. For example, expense 1500 with isenroll 1
        // yields the train_already text, and isenroll 0 yields train_now.
        if ((dirtyFlags & 128L) != 0L) {
            if (viewModelBeanGet != null) {
                viewModelBeanIsenroll = viewModelBeanGet.getIsenroll();
            }

            boolean viewModelBeanIsenrollEq = viewModelBeanIsenroll == 1;
            if ((dirtyFlags & 128L) != 0L) {
                if (viewModelBeanIsenrollEq) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            // This text only appears on the button when the expense is non-zero; the free text
            // wins otherwise.
            if (viewModelBeanIsenrollEq) {
                viewModelBeanIsenrollText = this.enroll.getResources().getString(R.string.train_already);
            } else {
                viewModelBeanIsenrollText = this.enroll.getResources().getString(R.string.train_now);
            }
        }

        // The address is fetched only for type 1 beans, the only case that displays it.
        if ((dirtyFlags & 16384L) != 0L && viewModelBeanGet != null) {
            viewModelBeanAddress = viewModelBeanGet.getAddress();
        }

        // Enroll text: an expense of 0 gives the free text, otherwise the enrolled or
        // not-yet-enrolled text computed above.
        if ((dirtyFlags & 30L) != 0L) {
            if (viewModelBeanBrowserExpenseEq0) {
                viewModelEnrollText = this.enroll.getResources().getString(R.string.free);
            } else {
                viewModelEnrollText = viewModelBeanIsenrollText;
            }

            // Type 1 shows the address in the detail view; other types show the converted expense.
            viewModelBeanTypeDetail = viewModelBeanTypeEq ? viewModelBeanAddress : viewModelBeanBrowserExpense2Re;
        }

        // Both views share the one listener, so the view model's onClick must tell them apart by
        // the clicked view.
        if ((dirtyFlags & 24L) != 0L) {
            this.ask.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.enroll.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }

        // All bean-derived views are set together under the same mask that computed their values,
        // so none is left showing stale data.
        if ((dirtyFlags & 30L) != 0L) {
            TextViewBindingAdapter.setText(this.enroll, viewModelEnrollText);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanExpectedDurationSub);
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelBeanTypeBackground);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBeanOpenTime);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanTypeLabel);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBeanTypeDetail);
            TextViewBindingAdapter.setText(this.schoolDLeader, viewModelBeanLecturerInfo);
            TextViewBindingAdapter.setText(this.schoolDPay, viewModelBrowserExpense2);
            TextViewBindingAdapter.setText(this.schoolDSummary, viewModelBeanSummary);
        }

        // Runs the header's own pending bindings after this binding's views are set.
        this.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityCommunitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the layout's binding, with the given component, is
        // created for the inflated view.
        return (ActivityCommunitySchoolDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_community_school_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the returned binding's root is
        // detached.
        return bind(inflater.inflate(R.layout.activity_community_school_detail, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommunitySchoolDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySchoolDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's binding tag, which guards against
        // binding the wrong layout.
        if (!"layout/activity_community_school_detail_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ActivityCommunitySchoolDetailBinding(bindingComponent, view);
        }
    }

    static {
        // Root slot 0 includes toolbar_header into slot 11 of the 16-slot binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{11}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // These four views carry ids but no bound expressions, so they are looked up by id into
        // slots 12 to 15.
        sViewsWithIds.put(R.id.videoplayer, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.function_layout, 15);
    }

    /**
     * Forwards clicks to the view model's onClick, holding the view model as mutable state so one
     * instance can be retargeted.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CommunitySchoolDetailVM value;

        public ActivityCommunitySchoolDetailBinding.OnClickListenerImpl setValue(CommunitySchoolDetailVM value) {
            this.value = value;
            // Returning null when the value is null lets the caller clear the click listeners
            // instead of installing one with no target.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Calls the view model held by the last setValue; that value is only non-null here
            // when the listener was installed through setValue.
            this.value.onClick(arg0);
        }
    }
}
