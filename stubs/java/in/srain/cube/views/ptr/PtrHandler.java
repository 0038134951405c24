/*
 * Stand-in for the pull-to-refresh library's handler interface: the frame asks it whether a pull
 * down may start and tells it when a refresh begins.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {

    /**
     * Whether a pull down may start now, with the frame's content child as it is.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content);

    /**
     * A pull down was released past the threshold; call frame.refreshComplete() when done.
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
