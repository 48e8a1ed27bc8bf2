/*
 * Fragment helpers for back handling, the view coroutine scope, opening URLs, toasts and
 * vibration. Back handling and URL opening require an attached activity or context, while the
 * toast and vibration helpers go through the fragment's view and silently do nothing when it has
 * none.
 */
package uz.uzum.tezkor.common.extensions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import uz.uzum.tezkor.common.OpenUrlStatus
import uz.uzum.tezkor.common.ui.ToastType

fun Fragment.onBackPressed(listener: () -> Unit) {
    // Registered with the fragment as lifecycle owner, so the callback is removed when the
    // fragment is destroyed. It is enabled from creation.
    requireActivity().onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listener()
            }
        }
    )
}

fun Fragment.viewLifecycleScope(): LifecycleCoroutineScope {
    // Throws if called while the fragment has no view.
    return this.viewLifecycleOwner.lifecycleScope
}

/**
 *
 * @param url URL or URI to be opened. It can be a web url or URLs specific scheme like "tg://"
 * @return [URL_OPENED] if there is an application to handle it, [COULD_NOT_OPEN_URL] otherwise
 */
fun Fragment.openUrl(url: String, type: String? = null): OpenUrlStatus {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.parse(url), type)

    // Checked first so startActivity is never reached without a handler, which would throw
    // ActivityNotFoundException.
    val canOpen = requireContext().canResolveIntent(intent)

    return if (canOpen) {
        startActivity(intent)
        OpenUrlStatus.URL_OPENED
    } else {
        OpenUrlStatus.COULD_NOT_OPEN_URL
    }
}

fun Fragment.showToast(text: String?, type: ToastType = ToastType.ERROR) {
    view?.context?.showToast(text, type)
}

fun Fragment.vibrate(milli: Long = 50L) {
    // API 31+ uses the VibratorManager's default vibrator, and earlier levels use the legacy
    // Vibrator service.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        view?.context?.getVibratorManager()?.defaultVibrator
    } else {
        view?.context?.getVibrator()
    }

    vibrator?.vibrate(
        VibrationEffect.createOneShot(milli, VibrationEffect.DEFAULT_AMPLITUDE)
    )
}
