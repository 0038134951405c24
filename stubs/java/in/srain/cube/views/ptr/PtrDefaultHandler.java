/*
 * Stand-in for the pull-to-refresh library's default handler: a pull down may start while the
 * content is at its top. The caller supplies onRefreshBegin.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content) {
        return content != null && !content.canScrollVertically(-1);
    }
}
