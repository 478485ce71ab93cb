package com.cynevo.registration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Puts verticalSpaceHeight pixels below every item of the list.
class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = verticalSpaceHeight
    }
}
