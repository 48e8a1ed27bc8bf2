/*
 * Base fragment that inflates the layout given by getLayoutResId and runs delayed ClickActions on
 * the main thread. All actions posted through postDelayedAction are cancelled in onDestroyView, so
 * none of them runs after the view is gone.
 */
package uz.uzum.tezkor.common.ui

import actions.ClickAction
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment: Fragment() {

    private val mainHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutResId(): Int

    /**
     * Posts the action on the main looper after the delay and returns the posted Runnable.
     */
    protected fun postDelayedAction(delayInMillis: Long, action: ClickAction): Runnable {
        val runnable = ActionRunnable(action)
        mainHandler.postDelayed(runnable, delayInMillis)
        return runnable
    }

    private var stateSaved = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A resource id of 0 means no view is inflated and null is returned.
        return if (getLayoutResId() != 0) {
            inflater.inflate(getLayoutResId(), container, false)
        } else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    class ActionRunnable(private val action: ClickAction): Runnable {

        override fun run() {
            action.invoke()
        }
    }
}
