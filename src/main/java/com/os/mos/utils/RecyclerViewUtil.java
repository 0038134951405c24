package com.os.mos.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Load-more for a list with a LinearLayoutManager: when the list is scrolled down to its last row
 * while load-more is enabled, the listener's onLoadMore runs, once for each row count.
 */
public class RecyclerViewUtil {
    private final RecyclerView recyclerView;
    private RecyclerViewLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable = true;
    private int loadedCount = -1;

    public RecyclerViewUtil(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy <= 0 || !loadMoreEnable || loadMoreListener == null) {
                    return;
                }
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    int count = manager.getItemCount();
                    if (last >= 0 && last == count - 1 && count != loadedCount) {
                        loadedCount = count;
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Enabling also forgets the last row count, so a reloaded list can load more again.
     */
    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
        if (enable) {
            loadedCount = -1;
        }
    }

    public void setRecyclerViewLoadMoreListener(RecyclerViewLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public interface RecyclerViewLoadMoreListener {
        void onLoadMore();
    }
}
