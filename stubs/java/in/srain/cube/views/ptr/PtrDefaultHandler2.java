/*
 * Stand-in for the load-more handler of the pull-to-refresh library's variant that the app's lists
 * use: besides the pull down, a pull up while the content is at its end loads the next page.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    /**
     * Whether a pull up may start now: the content cannot scroll further down.
     */
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content) {
        return content != null && !content.canScrollVertically(1);
    }

    /**
     * A pull up was released past the threshold; call frame.refreshComplete() when done.
     */
    public abstract void onLoadMoreBegin(PtrFrameLayout frame);
}
