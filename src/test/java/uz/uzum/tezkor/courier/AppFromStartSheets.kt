package uz.uzum.tezkor.courier

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.File
import org.robolectric.Shadows.shadowOf
import uz.uzum.tezkor.uikit.view.NavigationTabBar

/** Clicks the tab bar's tab at [index] (0 shift schedule, 1 active shift, 2 profile). */
fun AppFromStart.clickTab(index: Int) {
    fun find(view: View): NavigationTabBar? = view as? NavigationTabBar
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    find(activity.window.decorView)!!.getChildAt(index).performClick()
}

/** The URL that the web view in [screen] (the app's web page screen) last loaded, if one shows. */
fun loadedUrl(screen: Fragment?): String? {
    fun find(view: View?): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(screen?.view)?.let { shadowOf(it).lastLoadedUrl }
}

/** The fragment that [matches], anywhere under the activity's fragment managers, once it shows a view. */
fun AppFromStart.findFragment(matches: (Fragment) -> Boolean): Fragment? {
    fun find(manager: FragmentManager): Fragment? = manager.fragments.firstOrNull { it.view != null && matches(it) }
        ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
    return find(activity.supportFragmentManager)
}

/** The dialog fragment (a sheet) showing a view with [id]. */
fun AppFromStart.sheetWith(id: Int): DialogFragment? =
    findFragment { it is DialogFragment && it.view?.findViewById<View>(id)?.isShown == true } as DialogFragment?

/**
 * Draws the activity's window and, over it, [sheet]'s own window when it shows as a dialog (the
 * activity's window doesn't hold it), centred, into a PNG under app/target/screenshots.
 */
fun AppFromStart.screenshot(name: String, sheet: Fragment) {
    val top = (sheet as? DialogFragment)?.dialog?.window?.decorView ?: return screenshot(name)
    screenshot(name, top)
}

/** As [screenshot] of a sheet, with any window's [top] view drawn over the activity's. */
fun AppFromStart.screenshot(name: String, top: View) {
    val root: View = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    root.draw(canvas)
    canvas.translate((root.width - top.width) / 2f, (root.height - top.height) / 2f)
    top.draw(canvas)
    val dir = File("target/screenshots").apply { mkdirs() }
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * The contrast of [text]'s colour with the colour that most of its box shows when its window is
 * drawn; a see-through window shows black there (the dim behind a dialog).
 */
fun contrastOf(text: TextView): Double {
    val root = text.rootView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val at = IntArray(2).also { text.getLocationInWindow(it) }
    val most = (0 until text.width * text.height).groupingBy { bitmap.getPixel(at[0] + it % text.width, at[1] + it / text.width) }
        .eachCount().maxBy { it.value }.key
    val back = ColorUtils.compositeColors(most, Color.BLACK)
    return ColorUtils.calculateContrast(ColorUtils.compositeColors(text.currentTextColor, back), back)
}
