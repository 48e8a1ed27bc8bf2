/*
 * A list row that shows a detail block's title next to an arrow icon whose rotation shows the
 * block's state: 0 degrees when collapsed and 90 when expanded. onBind sets the title, snaps the
 * arrow to the angle for the current state and wires both the arrow and the title to report this
 * title to the event listener. updateExpandedState drives the rotation with a ValueAnimator that
 * starts from the arrow's current angle. Without animation it jumps to the end value at once; with
 * animation it runs, and it is ended when the view leaves the window.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import utils.lerp
import obvonor.binding.ConstraintIconTextBinding
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsDetailBlockTitlePresentation as DetailBlockTitle
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.DetailBlockView
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsDetailBlockState
import uz.uzum.tezkor.uikit.recycler.BindingItem

internal class ObvoNorDetailsBlockItem(
    private val titlePresentation: DetailBlockTitle,
    private val eventListener: DetailBlockView,
) : BindingItem<ConstraintIconTextBinding>() {

    /**
     * Same key as the TitleRecyclerItem built from this title.
     */
    override fun getItemKey() = titlePresentation.id

    override fun createInflater(): (ViewGroup) -> ConstraintIconTextBinding {
        return ::inflateBinding
    }

    private fun inflateBinding(parent: ViewGroup): ConstraintIconTextBinding {
        return ConstraintIconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // Compares the whole presentation with equals, not only its id.
        return (other as? ObvoNorDetailsBlockItem)?.titlePresentation == titlePresentation
    }

    override fun onBind(binding: ConstraintIconTextBinding) {
        binding.title.text = titlePresentation.title

        updateExpandedState(binding, animated = false)

        binding.image.setOnClickListener(::onArrowClick)
        binding.title.setOnClickListener(::onTitleClick)
    }

    private fun updateExpandedState(binding: ConstraintIconTextBinding, animated: Boolean) {
        // Turns the current angle back into a fraction, so 90 degrees gives 1 and 45 gives 0.5,
        // and the animator starts from where the arrow already is.
        val previousFraction = binding.image.rotation / 90f

        val animationValue = when (titlePresentation.state) {
            ObvoNorDetailsDetailBlockState.COLLAPSED -> ValueAnimator.ofFloat(previousFraction, 0f)
            ObvoNorDetailsDetailBlockState.EXPANDED -> ValueAnimator.ofFloat(previousFraction, 1f)
        }
        // Every frame goes through updateRotation, including the single frame produced by end().
        animationValue.addUpdateListener { updateRotation(animationValue, binding, it) }

        animationValue.duration = 320
        animationValue.start()

        // end() jumps straight to the target value and runs the update listener, so the arrow
        // lands at 0 or 90 degrees without a visible animation.
        if (!animated) {
            animationValue.end()
            return
        }

        // A detached view must not keep the animation running: finish it right away or on detach
        val view = binding.root

        // A view that is not in a window would never draw the animation, so the animator is
        // finished at once.
        if (!view.isAttachedToWindow) {
            animationValue.end()
            return
        }

        view.addOnAttachStateChangeListener(AnimatorEndOnDetachListener(view, animationValue))
    }

    private fun updateRotation(
        animationValue: ValueAnimator,
        view: ConstraintIconTextBinding,
        it: ValueAnimator,
    ) {
        // The animated value is the fraction (0..1). lerp maps it back to degrees, the reverse of
        // the division by 90 above.
        val fraction = animationValue.animatedValue as Float
        val rotation = lerp(0f, 90f, fraction)
        view.image.rotation = rotation
    }

    private fun onArrowClick(
        view: View,
    ) {
        toggle()
    }

    private fun onTitleClick(
        view: View,
    ) {
        toggle()
    }


    private fun toggle() {
        // Clicks on the arrow and on the title both end here. The icon itself is not changed; it
        // changes when the item is bound again.
        eventListener.showTitle(titlePresentation)
    }

    /**
     * Ends the running animator when the row's root view is detached, so the arrow is left at its
     * final angle.
     */
    private class AnimatorEndOnDetachListener(
        private val root: View,
        private val animator: ValueAnimator,
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(view: View) {}

        override fun onViewDetachedFromWindow(view: View) {
            // Unregisters itself first, so it acts only on the first detach.
            root.removeOnAttachStateChangeListener(this)
            animator.end()
        }
    }
}
