package com.cynevo.utility

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Paging for a list inside a NestedScrollView: when the scroll view reaches its bottom and the
 * list has grown since the last request, asks for the next page. The first page counts as loaded,
 * so the first call asks for page 2.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager) :
    NestedScrollView.OnScrollChangeListener {

    private var currentPage = 1
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val totalItemCount = layoutManager.itemCount
        // The list was replaced by a shorter one: start again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 1
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        val child = v.getChildAt(v.childCount - 1) ?: return
        if (!loading && scrollY >= child.measuredHeight - v.measuredHeight) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
