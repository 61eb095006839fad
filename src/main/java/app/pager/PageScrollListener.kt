/*
 * Drives a paged RecyclerView's parallax effects from its scroll events, and registers itself as
 * the scroll listener when constructed. On each scroll it fills reused PageItem slots with the
 * children that overlap the screen, storing each child's distance from the screen centre. It then
 * shifts the background scroller and fades or translates the fragment's views by those distances.
 * Page 2 gets the full hero animation until the fragment's hasLoaded is set. Every other page only
 * fades fadeView.
 */
package app.pager

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldeno.venues.preferences.UserPref.INSTANCE as UserPref
import com.taldeno.venues.preferences.VenueConfigPref.INSTANCE as VenueConfigPref

import app.ui.MainScreenBinding
import home.PagerScrollListener

import ui.BackgroundDim

import java.util.ArrayList

class PageScrollListener(
    val recyclerView: RecyclerView,
    val controller: PagerScrollListener,
    initialCapacity: Int
) : RecyclerView.OnScrollListener() {
    val visibleItems = ArrayList<PageItem>(initialCapacity)
    /**
     * This is a preallocated pool indexed by position minus firstVisible. More visible positions
     * than initialCapacity would index past its end.
     */
    val itemStates = ArrayList<PageItem>(initialCapacity).apply {
        for (i in 0 until initialCapacity) {
            add(PageItem(recyclerView))
        }
    }

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val width = recyclerView.getContext().getResources().getDisplayMetrics().widthPixels
        val center = width / 2

        if (firstVisible <= lastVisible) {
            for (index in firstVisible..lastVisible) {
                val child = layoutManager.findViewByPosition(index)
                if (child != null) {
                    val childWidth = child.getMeasuredWidth().toFloat()
                    val left = child.getX()
                    // Keeps any child that overlaps the screen horizontally, including one that
                    // touches an edge.
                    if (left + childWidth >= 0 && left <= width) {
                        val halfWidth = child.getMeasuredWidth() / 2.0f
                        val childState: PageItem = itemStates.get(index - firstVisible)
                        childState.position = index
                        childState.view = child
                        val childCenter = (childWidth / 2.0f + left).toInt()
                        childState.center = childCenter
                        childState.offset = childCenter - center
                        // For example, on a screen 1080 wide (centre 540), a child 1000 wide that
                        // is centred gives (540+500)/(540+500) = 1. With left = 1080 its centre is
                        // 1580, giving offset 1040 and scale 2080/1040 = 2.
                        childState.scale = (childCenter + halfWidth) / (center + halfWidth)
                        visibleItems.add(childState)
                    }
                }
            }
        }

        //
        // Animate the background images
        //

        val fragment = controller.fragment
        if (fragment.initialScrollX != null) {
            val pager = controller.recyclerView
            val doubleWidth = pager.getWidth() * 2
            val start = fragment.initialScrollX!!
            // The background moves 4% as far as the pager, measured from two pager widths in. For
            // example, with a width of 1000, offset 2000 gives initialScrollX and offset 3000
            // gives initialScrollX + 40.
            val scrollX = start + ((pager.computeHorizontalScrollOffset() - doubleWidth) * 0.04).toInt()
            controller.backgroundScroller.scrollTo(scrollX, 0)
        }

        //
        // Animate the individual cards
        //

        for (item in visibleItems) {
            val position = item.position
            val binding = controller.binding
            if (position == 2 && !fragment.hasLoaded) {
                val distance = Math.abs(item.offset).toDouble()
                val fadeDistance = UserPref.screenWidth * 0.07
                // Alpha falls linearly from 1 at the centre to 0 at 7% of the screen width and
                // goes below 0 beyond that. For example, a width of 1000 and a distance of 35 give
                // 0.5.
                val fade = -1.0 * distance / fadeDistance + 1.0
                val travelDistance = UserPref.screenWidth * 0.68
                // Translation reaches the full screen height once the distance is 68% of the
                // screen width. Past that point the hero container is hidden instead of moved.
                val translation = UserPref.screenHeight * distance / travelDistance
                if (translation > UserPref.screenHeight) {
                    binding.heroContainer.visibility = View.GONE
                } else {
                    binding.heroContainer.visibility = View.VISIBLE
                    binding.heroContainer.translationY = translation.toFloat()
                    binding.heroFadeView.alpha = fade.toFloat()
                }
                val alpha = fade.toFloat()
                binding.slowParallaxView.alpha = alpha
                binding.slowParallaxView.translationY = (1.25 * translation).toFloat()
                binding.fadeView.alpha = alpha
                if (VenueConfigPref.enableMembershipCard) {
                    binding.optionalFadeView.alpha = alpha
                } else {
                    binding.optionalFadeView.alpha = 0.0f
                }
                binding.mediumParallaxView.alpha = alpha
                binding.mediumParallaxView.translationY = (1.5 * translation).toFloat()
                binding.fastParallaxView.alpha = alpha
                binding.fastParallaxView.translationY = (translation * 2).toFloat()
                val dimDistance = UserPref.screenWidth * 0.25
                val startAlpha = BackgroundDim.startAlpha
                // Dim runs linearly from startAlpha at the centre to endAlpha at 25% of the screen
                // width, and is clamped there.
                val dim = (BackgroundDim.endAlpha - startAlpha) * Math.min(distance, dimDistance) / dimDistance + startAlpha
                binding.backgroundDim.alpha = dim.toFloat()
                continue
            }
            val fade = Math.abs(item.offset) * -1.0 / (UserPref.screenWidth * 0.07) + 1.0
            binding.fadeView.alpha = fade.toFloat()
        }

        // The slots are cleared so the next scroll starts from an empty list, while the pooled
        // objects are kept for reuse.
        visibleItems.clear()
    }
}

// The fragment's views this listener moves, under the names of their part in the scroll
val MainScreenBinding.heroContainer: View get() = llLoadingContainer
val MainScreenBinding.heroFadeView: View get() = llUserNameContainer
val MainScreenBinding.slowParallaxView: View get() = clUserTierContainer
val MainScreenBinding.mediumParallaxView: View get() = llPointsContainer
val MainScreenBinding.fastParallaxView: View get() = clBannerContainer
val MainScreenBinding.fadeView: View get() = clNotificationContainer
val MainScreenBinding.optionalFadeView: View get() = memberBadgeBtn
val MainScreenBinding.backgroundDim: View get() = bgSolidOverlay
