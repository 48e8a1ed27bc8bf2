package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Intent
import android.net.Uri

object UrlIntents {

    /** Opens the URL in whatever app views it, usually the browser. */
    fun create(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
