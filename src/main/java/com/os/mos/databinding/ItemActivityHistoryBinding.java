/*
 * Binds one ActivityHistoryBean to an item layout, showing its cover count as text and a time
 * line. The time line is either a fixed long-time string or a start/end range built from the
 * bean's start and end times. The bean setter and invalidateAll raise bits in mDirtyFlags and ask
 * for a rebind. executeBindings takes those bits under the lock, adds two branch bits to its local
 * copy, and then writes both TextViews. Static inflate and bind methods build the object from a
 * layout view whose tag matches this layout.
 */
package com.os.mos.databinding;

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
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.utils.StringUtils;

public class ItemActivityHistoryBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Slots 3 to 6 hold views with ids but no bound expressions; the root at slot 0, time at slot
	 * 1 and the count view at slot 2 are the bound ones.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.activity_img, 3);
		sViewsWithIds.put(R.id.activity_name, 4);
		sViewsWithIds.put(R.id.status, 5);
		sViewsWithIds.put(R.id.people_num, 6);
	}

	@NonNull
	public final ImageView activityImg;
	@NonNull
	public final TextView activityName;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	public final TextView peopleNum;
	@NonNull
	public final TextView status;
	@NonNull
	public final TextView time;
	/**
	 * Only executeBindings reads this field; change it through setActivityHistoryBean so the dirty
	 * bit gets set.
	 */
	@Nullable
	private ActivityHistoryBean mActivityHistoryBean;

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Read and acknowledge dirty flags atomically
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// bindings

		boolean startTimeEmpty = false;
		// These defaults matter: if neither 0x1 nor 0x2 is set, the locals keep their initial
		// values and no view setter below runs.
		java.lang.String activityHistoryBeanEndTime = null;
		java.lang.String startEndText = null;
		com.os.mos.bean.ActivityHistoryBean activityHistoryBean = mActivityHistoryBean;
		java.lang.String coverNumText = null;
		java.lang.String activityHistoryBeanStartTime = null;
		java.lang.String timeText = null;
		int activityHistoryBeanCoverNum = 0;

		if ((dirtyFlags & 0x3L) != 0) {

			if (activityHistoryBean != null) {
				// read activityHistoryBean.start_time
				activityHistoryBeanStartTime = activityHistoryBean.getStart_time();
				// read activityHistoryBean.cover_num
				activityHistoryBeanCoverNum = activityHistoryBean.getCover_num();
			}
			// Example: a bean with cover_num 12 gives coverNumText "12"; a null bean leaves the
			// start time null and the count 0, so coverNumText becomes "0".
			startTimeEmpty = StringUtils.isEmpty(activityHistoryBeanStartTime);
			coverNumText = activityHistoryBeanCoverNum + "";
			// flag 2 (0x4L) selects the start/end text, flag 3 (0x8L) the long-time text
			if (startTimeEmpty) {
				// The branch bits are set only on the local copy, never on mDirtyFlags, so they
				// last for this one pass and choose which text gets built.
				dirtyFlags |= 0x8L;
			} else {
				dirtyFlags |= 0x4L;
			}
		}
		// The end time is read and the range text built only on the non-empty start branch; on the
		// other branch startEndText stays null and is never shown.
		if ((dirtyFlags & 0x4L) != 0) {

			if (activityHistoryBean != null) {
				// read activityHistoryBean.end_time
				activityHistoryBeanEndTime = activityHistoryBean.getEnd_time();
			}
			// Both times are cut with StringUtils.subString over 0 to 10 before they are joined.
			java.lang.String startDate = StringUtils.subString(activityHistoryBeanStartTime, 0, 10, false);
			java.lang.String endDate = StringUtils.subString(activityHistoryBeanEndTime, 0, 10, false);
			// The text reads: start label, start part, end label, end part, separated by single
			// spaces, with both labels taken from the time view's resources.
			startEndText = time.getResources().getString(R.string.start) + " " + startDate + " "
					+ time.getResources().getString(R.string.end) + " " + endDate;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// When startTimeEmpty is true, the long_time resource string is shown in place of the
			// range.
			timeText = startTimeEmpty ? time.getResources().getString(R.string.long_time) : startEndText;
		}
		if ((dirtyFlags & 0x3L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coverNumText);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ItemActivityHistoryBinding(
			@NonNull android.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Zero observed fields are passed, which matches onFieldChange returning false.
		super(bindingComponent, root, 0);
		// 7 slots: root, time and count view at 0 to 2, and the four id-only views at 3 to 6.
		final Object[] bindings = mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds);
		this.activityImg = (ImageView) bindings[3];
		this.activityName = (TextView) bindings[4];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.peopleNum = (TextView) bindings[6];
		this.status = (TextView) bindings[5];
		this.time = (TextView) bindings[1];
		this.time.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 0x2 drops a pending bean bit, but 0x2 already triggers the same refresh
			// through mask 0x3.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// This layout knows the bean under variable id 2; any other id returns false.
		if (2 == variableId) {
			setActivityHistoryBean((com.os.mos.bean.ActivityHistoryBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setActivityHistoryBean(@Nullable com.os.mos.bean.ActivityHistoryBean ActivityHistoryBean) {
		this.mActivityHistoryBean = ActivityHistoryBean;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Nullable
	public com.os.mos.bean.ActivityHistoryBean getActivityHistoryBean() {
		return mActivityHistoryBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}

	@NonNull
	public static ItemActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemActivityHistoryBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable android.databinding.DataBindingComponent bindingComponent) {
		return (ItemActivityHistoryBinding) android.databinding.DataBindingUtil
				.<ItemActivityHistoryBinding>inflate(inflater,
						com.os.mos.R.layout.item_activity_history, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemActivityHistoryBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflated with no parent and not attached, then passed to bind for the tag check.
		return bind(inflater.inflate(com.os.mos.R.layout.item_activity_history, null, false),
				bindingComponent);
	}

	@NonNull
	public static ItemActivityHistoryBinding bind(@NonNull View view) {
		return bind(view,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemActivityHistoryBinding bind(@NonNull View view,
			@Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Any root view without this layout's tag, a null tag included, causes a RuntimeException
		// rather than a partly bound object.
		if (!"layout/item_activity_history_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new ItemActivityHistoryBinding(bindingComponent, view);
	}
	/* flag mapping
	flag 0 (0x1L): activityHistoryBean
	flag 1 (0x2L): null
	flag 2 (0x4L): start time present
	flag 3 (0x8L): start time empty
    flag mapping end*/
}
