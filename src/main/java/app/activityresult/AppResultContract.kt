package app.activityresult

import android.content.Context
import android.content.Intent

/**
 * The contract used for launching a particular screen for a result.
 *
 * @param I input that will be used to launch this screen
 * @param O output that will be returned by the screen
 */
abstract class AppResultContract<I, O> {
    abstract fun launchIntent(context: Context, input: I): Intent
    abstract fun getOutputWithResultCodeAndIntent(resultCode: Int, intent: Intent?): O?
    open fun getSynchronousResult(context: Context, input: I): AppResultContract.SynchronousResult<O>? = null

    /**
     * The wrapper lets a null return mean no synchronous result, even when T itself is nullable.
     */
    class SynchronousResult<T>(val value: T)
}
