/*
 * Abstracts where ProgressAnimator hooks its completion callback; ProgressAnimator's View and
 * LifecycleOwner constructors supply implementations.
 */
package uz.uzum.tezkor.uikit.animation

fun interface ListenerRegistrar {
    fun addListener(listener: CompletionListener)
}
