/*
 * Builds an ACTION_TRANSLATE intent whose EXTRA_TEXT extra holds the given text.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Intent

object TranslateIntents {

    fun create(text: String): Intent {
        return Intent(Intent.ACTION_TRANSLATE).apply {
            putExtra(Intent.EXTRA_TEXT, text)
        }
    }
}
