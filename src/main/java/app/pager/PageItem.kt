package app.pager

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Where one page of the home pager is during a scroll (PageScrollListener fills it for each visible page):
 * its adapter position, its view, its centre and offset from the screen's centre in pixels, and its scale.
 */
class PageItem(val recyclerView: RecyclerView) {
    var position: Int = RecyclerView.NO_POSITION
    var view: View? = null
    var center: Int = 0
    var offset: Int = 0
    var scale: Float = 1f
}
