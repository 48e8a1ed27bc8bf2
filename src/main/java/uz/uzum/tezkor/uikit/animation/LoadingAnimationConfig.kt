/*
 * Holds no state; the empty companion object can serve as a receiver for extension members.
 */
package uz.uzum.tezkor.uikit.animation

class LoadingAnimationConfig {
    companion object
}
