/*
 * Counts started and resumed activities to turn per-activity callbacks into app-wide events. The
 * listener gets onForeground when the first activity starts, onVisible when the first resumes,
 * onHidden when the last pauses, and onBackground when the last stops while none is resumed. The
 * paused flag makes onVisible and onHidden alternate. The awaitingStart flag lets onForeground
 * fire once per background cycle.
 */
package app.network.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class ActivityLifecycleTracker(private val callback: ForegroundListener) :
    Application.ActivityLifecycleCallbacks {

    interface ForegroundListener {
        fun onForeground()
        fun onVisible()
        fun onHidden()
        fun onBackground()
    }

    private val resumedCount = AtomicInteger()
    private val startedCount = AtomicInteger()
    /**
     * Both flags start true, so the first resume reports onVisible and the first start reports
     * onForeground.
     */
    private val paused = AtomicBoolean(true)
    private val awaitingStart = AtomicBoolean(true)

    // region Application.ActivityLifecycleCallbacks

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        if (resumedCount.decrementAndGet() == 0) {
            if (!paused.getAndSet(true)) {
                callback.onHidden()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (resumedCount.incrementAndGet() == 1) {
            if (paused.getAndSet(false)) {
                callback.onVisible()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        if (startedCount.incrementAndGet() == 1) {
            if (awaitingStart.getAndSet(false)) {
                callback.onForeground()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // If the count reaches zero while paused is false, neither onBackground nor the reset
        // runs, so the next first start reports no onForeground.
        if (startedCount.decrementAndGet() == 0) {
            if (paused.get()) {
                callback.onBackground()
                awaitingStart.set(true)
            }
        }
    }

    // endregion
}
