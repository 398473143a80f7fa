/*
 * Enables a SwipeRefreshLayout only while its RecyclerView sits at the top and the drag flag is
 * clear. On each scroll it rechecks the first child's top edge and the flag.
 */
package com.fentalio.screen.callback;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean bDrag = false;

    public RecyclerViewScrollListener(SwipeRefreshLayout mSwipeRefreshLayout) {
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        /*recyled view 继承自ViewGroup，本身并无滚动功能，需调用getChildAt(int)获得item，getTop()返回头部Y坐标。
        如果等于0，表明recyled view已经滚动到头部*/
        int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                0 : recyclerView.getChildAt(0).getTop();

        // topRowVerticalPosition is 0 for a null or empty list, otherwise the first child's top.
        // For example, -30 means that child is partly scrolled off, which disables refresh, while
        // 0 or more enables it unless bDrag is set.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(!bDrag && topRowVerticalPosition >= 0);
        }
    }

    /**
     * The setter does not touch the layout, so the flag takes effect only at the next onScrolled
     * call.
     */
    public void setbDrag(boolean bDrag) {
        this.bDrag = bDrag;
    }
}
