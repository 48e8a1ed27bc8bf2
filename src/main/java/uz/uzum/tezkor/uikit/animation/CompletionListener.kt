/*
 * A single callback, fired by ProgressAnimator's listeners when a view detaches or a lifecycle
 * stops.
 */
package uz.uzum.tezkor.uikit.animation

fun interface CompletionListener {
    fun onComplete()
}
