package uz.uzum.tezkor.uikit.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.suspendCancellableCoroutine
import uz.uzum.tezkor.uikit.view.awaitNextFrame

/**
 * Will suspend until the end of scrolling in the given RecyclerView. completesNormally if no scrolling is initiated at
 * the moment or after the scrolling is completed.
 */
public suspend fun RecyclerView.awaitScrollEnd() {
    // Waits a frame so a scroll requested just before this call can leave the idle state first.
    awaitNextFrame()

    // Already idle means there is nothing to wait for.
    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) return

    return suspendCancellableCoroutine { cont ->

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                // The listener removes itself before resuming, so it fires once and is not left
                // registered.
                removeOnScrollListener(this)
                cont.resume(Unit)
            }
        }

        // A cancelled wait also unregisters the listener.
        cont.invokeOnCancellation {
            removeOnScrollListener(scrollListener)
        }

        addOnScrollListener(scrollListener)
    }
}

/**
 * [LinearSmoothScroller.calculateTimeForScrolling] can be very slow for large scrollOffsets. maxTimeForScrolling allows
 * to configure a time limit.
 */
public suspend fun RecyclerView.awaitSmoothScrollToTop(
    smoothScroller: TezkorSmoothScroller,
    maxTimeForScrolling: Int,
) {
    smoothScroller.targetPosition = 0

    val ofs = computeVerticalScrollOffset()
    val lm = (layoutManager as? LinearLayoutManager)
        ?: return awaitSmoothScroll(smoothScroller)

    // An offset of zero means the list is already at the top, so there is nothing to shorten.
    if (ofs <= 0) {
        return awaitSmoothScroll(smoothScroller)
    }

    val firstVisiblePosition = lm.findFirstVisibleItemPosition()
    // -1 means no item is visible, and then no scroll starts at all.
    if (firstVisiblePosition == -1) {
        //no scroll
        return
    } else if (firstVisiblePosition == 0) {
        return awaitSmoothScroll(smoothScroller)
    }

    val timeForScrolling = smoothScroller.calculateTimeForScrolling(ofs)
    if (timeForScrolling <= maxTimeForScrolling) {
        return awaitSmoothScroll(smoothScroller)
    }
    // Jump closer to the top first, so the smooth scroll fits into maxTimeForScrolling
    val scaleFactor = maxTimeForScrolling.toFloat() / timeForScrolling.toFloat()
    val newOfs = (ofs * scaleFactor).toInt()
    // Estimates an average item height. For example, offset 5000 at position 10 gives 500 px. Time
    // 2000 with a limit of 500 gives scale 0.25, newOfs 1250, and position 2.
    val oldVisibleItemHeight = ofs / firstVisiblePosition
    val newPosition = newOfs / oldVisibleItemHeight
    // Only jumps when that moves the list upward.
    if (newPosition < firstVisiblePosition) {
        scrollToPosition(newPosition)
        // Lets layout apply the jump before the smooth scroll measures from it.
        awaitFrame()
    }
    awaitSmoothScroll(smoothScroller)
}

/**
 * Will suspend until scrolling is complete.
 */
public suspend fun RecyclerView.awaitSmoothScroll(
    smoothScroller: RecyclerView.SmoothScroller,
) {
    // Without a layout manager it returns without scrolling.
    val lm = layoutManager ?: return
    lm.startSmoothScroll(smoothScroller)
    awaitScrollEnd()
}
