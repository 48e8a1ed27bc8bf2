package uz.uzum.tezkor.courier

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * The shared hook of every Robolectric test that shows a Compose screen (`@get:Rule val compose = ComposeScreenRule()`).
 * AndroidUiDispatcher.Main and the screens' Recomposers outlive a test, but Robolectric drops the main looper's
 * queue and the Choreographer's callbacks after each one. So after a test (and before one, for tests that don't
 * use this) the Recomposers still running are cancelled: none keeps asking for frames, as an endless animation
 * would in a later test's looper. And a dispatcher left marked as scheduled by a dropped post posts again, else
 * the next Compose screen never recomposes.
 */
class ComposeScreenRule : TestRule {
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            cancelRecomposers()
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val scheduled = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")
                .map { AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true } }
            if (scheduled.any { it.getBoolean(dispatcher) }) {
                scheduled.forEach { it.setBoolean(dispatcher, false) }
                dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
            }
            try {
                base.evaluate()
            } finally {
                cancelRecomposers()
            }
        }
    }

    private fun cancelRecomposers() = Recomposer.runningRecomposers.value.forEach {
        (it.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(it) as Recomposer).cancel()
    }
}
