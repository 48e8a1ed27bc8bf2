/*
 * Context helpers that ask the package manager whether an intent can be handled, fetch system
 * services by cast, copy plain text to the clipboard, and show a styled toast. The toast path
 * inflates a custom layout, fills in text, font and a tinted icon taken from the ToastType, then
 * shows it pinned to the top edge.
 */
package uz.uzum.tezkor.common.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import pb.R
import uz.uzum.tezkor.common.ui.ToastType

fun Context.canResolveIntent(intent: Intent): Boolean {
    // API 33 added the ResolveInfoFlags overload, and older levels use the int-flag form. Either
    // way, a non-null match means some activity can handle the intent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.resolveActivity(
            intent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
        )
    } else {
        @Suppress("DEPRECATION")
        packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_ALL
        )
    } != null
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getClipboardManager(): ClipboardManager {
    // The cast throws if the service is absent or of another type.
    return getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

fun Context.getInputMethodManager(): InputMethodManager {
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

@RequiresApi(Build.VERSION_CODES.S)
fun Context.getVibratorManager(): VibratorManager {
    return getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
}

@Suppress("DEPRECATION")
fun Context.getVibrator(): Vibrator {
    return getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}

fun Context.copyToClipboard(label: CharSequence?, text: CharSequence?) {
    val clip = ClipData.newPlainText(label, text)
    getClipboardManager().setPrimaryClip(clip)
}

fun Context.showToast(text: String?, type: ToastType) {
    // Null or empty text shows nothing.
    if (text.isNullOrEmpty()) return
    val inflater = LayoutInflater.from(this)
    // Inflated without a parent because the layout becomes the toast's own view.
    val layout = inflater.inflate(R.layout.toast, null)

    // color
    val color = ContextCompat.getColor(this, type.colorRes)


    // text
    val textView = layout.findViewById<TextView>(R.id.toast_message)
    textView.text = text

    // font
    val typeface = ResourcesCompat.getFont(this, R.font.toast_font)
    textView.typeface = typeface


    // type icon drawable
    val icon = layout.findViewById<ImageView>(R.id.toast_icon)
    icon.setImageDrawable(ContextCompat.getDrawable(this, type.iconRes))
    // tint white
    icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
    // The type's color fills the icon background while the glyph stays white.
    icon.backgroundTintList = ColorStateList.valueOf(color)

    Toast(this).apply {
        // Spans the full width along the top edge with no offset.
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        duration = Toast.LENGTH_SHORT
        view = layout
        show()
    }
}
