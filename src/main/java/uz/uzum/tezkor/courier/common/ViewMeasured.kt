package uz.uzum.tezkor.courier.common

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [action] once the view has been measured and laid out (at once if it already has). */
fun View.setAfterMeasured(action: () -> Unit) {
    doOnLayout { action() }
}
