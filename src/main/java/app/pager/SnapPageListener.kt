/*
 * Snaps a paged RecyclerView one page at a time and turns each newly settled page into a page
 * selection on the home fragment. selectPage is reached from findSnapView, from
 * findTargetSnapPosition on a fling, and once from the first global layout that has a fully
 * visible page. lastPosition makes repeated reports of the same page do nothing. Selecting page 2
 * queues three background jobs, shows the loading container and starts the hero page, while any
 * other page resets the tier views.
 */
package app.pager

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.PagerSnapHelper

import home.HomeRvFragment
import home.HomeTimerTask
import home.PagerScrollListener

import app.jobs.GetNotificationHistoryJob
import app.jobs.GetUserOrThemeJob
import app.jobs.GetGamesJob

class SnapPageListener(
    val recyclerView: RecyclerView,
    val pageController: PagerScrollListener
) : PagerSnapHelper(), ViewTreeObserver.OnGlobalLayoutListener {
    var lastPosition: Int = RecyclerView.NO_POSITION
    init {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val snapView = super.findSnapView(layoutManager)
        if (snapView != null) {
            val holder = recyclerView.getChildViewHolder(snapView)
            selectPage(holder?.adapterPosition ?: RecyclerView.NO_POSITION)
        }
        return snapView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val adapterPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Positions that are missing or past the adapter's item count are passed through
        // unreported.
        if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < recyclerView.getAdapter()!!.getItemCount()) {
            selectPage(adapterPosition)
        }
        return adapterPosition
    }

    fun selectPage(position: Int) {
        if (position == lastPosition) return

        pageController.apply {
            println("VV page selected: $position")
            fragment.apply {
                selectTab(position)
                startPage = position
                // Cleared on each new page, which lets the scroll listener run the page-2 hero
                // animation again until loading finishes.
                hasLoaded = false
                when (position) {
                    2 -> {
                        jobManager.addJobInBackground(GetUserOrThemeJob(0))
                        jobManager.addJobInBackground(GetNotificationHistoryJob())
                        jobManager.addJobInBackground(GetGamesJob())

                        binding.llLoadingContainer.visibility = View.VISIBLE

                        // The timer task runs once, one second after page 2 is selected.
                        timer.schedule(HomeTimerTask(this, 0), 1_000L)
                        HomeRvFragment.showHeroPage(this)
                    }
                    else -> resetTierViews()
                }
            }
        }

        lastPosition = position
    }

    override fun onGlobalLayout() {
        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION) {
            selectPage(position)
            // The listener is removed only after a fully visible page has been reported, so
            // layouts that come earlier keep retrying.
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }
}
