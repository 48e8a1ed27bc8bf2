/*
 * Three mutually exclusive screen states that LoadingContentAnimator.showState maps to container
 * fades.
 */
package uz.uzum.tezkor.uikit.animation

enum class LoadingContentState {
    LOADING, ERROR, CONTENT
}
