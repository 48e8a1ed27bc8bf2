/*
 * View helpers for window insets, fades and the soft keyboard. doOnApplyWindowInsets records the
 * padding present at call time and hands it to each insets callback. Handlers can then add inset
 * sizes to the original padding instead of stacking them, and insets are requested once the view
 * is attached.
 */
package uz.uzum.tezkor.common.extensions

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.doOnApplyWindowInsets(
    block: (view: View, windowInsets: WindowInsetsCompat, initialPadding: Padding) -> Unit
) {
    val initialPadding = paddingsOf()

    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        block(v, windowInsets, initialPadding)
        // Returned unconsumed so children still receive them.
        windowInsets
    }

    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Removed first so the request happens on the first attach only.
                removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(view: View) = Unit
        })
    }
}

fun View.fadeOut() {
  // Visibility changes only when the animation ends, and alpha stays at 0 afterwards.
  if (visibility != View.GONE) {
    animate()
      .alpha(0f)
      .setDuration(200)
      .withEndAction { visibility = View.GONE }
  }
}

fun View.fadeIn() {
  if (visibility != View.VISIBLE){
    visibility = View.VISIBLE
    // Starts from transparent only when the view was not visible; an already visible view animates
    // from its current alpha.
    alpha = 0f
  }
  animate()
    .alpha(1f)
    .setDuration(200)
}

fun View.hideKeyboard() {
    findFocus()?.let {
      context.getInputMethodManager().hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun View.requestFocusAndShowKeyboard() {
    if (requestFocus()) {
      val windowController = ViewCompat.getWindowInsetsController(this)
      if (windowController != null) {
        windowController.show(WindowInsetsCompat.Type.ime())
      } else {
          context.getInputMethodManager().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
      }
    }
}

private fun View.paddingsOf(): Padding {
    return Padding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}
