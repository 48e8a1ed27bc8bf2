package webviewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the web view screen shows: its toolbar title, the page and the file type a page may pick. */
@Parcelize
data class WebViewState(
    val title: String,
    val url: String,
    val acceptType: String?,
) : Parcelable
