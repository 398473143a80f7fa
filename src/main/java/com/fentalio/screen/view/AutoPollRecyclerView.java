/*
 * RecyclerView that, once given a positive item count, posts a task to itself every 3000 ms that
 * smooth-scrolls one position further. The polling flag keeps setCount from queueing a second
 * task; detaching cancels the task and attaching starts it again with the stored count.
 */
package com.fentalio.screen.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自动轮播列表：setCount 之后每隔几秒平滑滚动到下一条，到末尾后回到第一条。
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long POLL_INTERVAL = 3000;
    private int count;
    private int position;
    private boolean polling;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (count <= 0) {
                polling = false;
                return;
            }
            // With count 3 and position 2, (2 + 1) % 3 gives 0, so after the last item the list
            // scrolls back to the first.
            position = (position + 1) % count;
            smoothScrollToPosition(position);
            postDelayed(this, POLL_INTERVAL);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置条数并开始轮播，为 0 时停止
     */
    public void setCount(int count) {
        this.count = count;
        if (count <= 0) {
            removeCallbacks(pollTask);
            polling = false;
        } else if (!polling) {
            polling = true;
            postDelayed(pollTask, POLL_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cleared the polling flag, so this posts a fresh task if the stored count is
        // positive.
        setCount(count);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(pollTask);
        polling = false;
        super.onDetachedFromWindow();
    }
}
