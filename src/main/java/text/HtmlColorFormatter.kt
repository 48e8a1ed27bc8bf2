/*
 * Turns the custom color tags in the markup into spans colored with the app's theme colors, then
 * parses the result with HtmlCompat in legacy mode.
 */
package text

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import designsystem.R

/**
 * Replaces the color tags in [htmlMarkup] with spans in the app colors and line breaks with `<br/>`,
 * then parses the result as HTML.
 */
fun Context.fromColoredMarkup(htmlMarkup: String): Spanned {
    // getColor returns an ARGB int. For 0xFF1A2B3C, toHexString gives ff1a2b3c and takeLast(6)
    // keeps 1a2b3c, which drops the alpha. For a small value such as 0xABC, the hex is abc and
    // padStart makes it 000abc, so the result is always six digits.
    val primaryColor = Integer.toHexString(getColor(R.color.primary)).takeLast(6).padStart(6, '0')
    val secondaryColor = Integer.toHexString(getColor(R.color.secondary)).takeLast(6).padStart(6, '0')
    val grayColor = Integer.toHexString(getColor(R.color.gray)).takeLast(6).padStart(6, '0')
    val errorColor = Integer.toHexString(getColor(R.color.error)).takeLast(6).padStart(6, '0')
    val blackColor = Integer.toHexString(getColor(R.color.black)).takeLast(6).padStart(6, '0')
    // Each opening tag becomes a span and each closing tag becomes </span>. The red tags reuse the
    // error color, and newlines become <br/> so they survive HTML parsing. Tags not in this list
    // are handed to the parser unchanged.
    return HtmlCompat.fromHtml(
        htmlMarkup
            .replace("<primary>", "<span style=\"color:#$primaryColor\">")
            .replace("</primary>", "</span>")
            .replace("<secondary>", "<span style=\"color:#$secondaryColor\">")
            .replace("</secondary>", "</span>")
            .replace("<gray>", "<span style=\"color:#$grayColor\">")
            .replace("</gray>", "</span>")
            .replace("<error>", "<span style=\"color:#$errorColor\">")
            .replace("</error>", "</span>")
            .replace("<black>", "<span style=\"color:#$blackColor\">")
            .replace("</black>", "</span>")
            .replace("\n", "<br/>")
            .replace("<red>", "<span style=\"color:#$errorColor\">")
            .replace("</red>", "</span>"),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}
