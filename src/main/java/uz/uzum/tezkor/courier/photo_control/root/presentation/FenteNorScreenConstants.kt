/*
 * Holds the config key for the guide link and the URL used when that key has no value.
 */
package uz.uzum.tezkor.courier.photo_control.root.presentation

internal object FenteNorScreenConstants {
    const val GUIDE_URL_KEY: String = "photo_control_guide_url"
    const val PHOTO_CONTROL_TUTORIAL_FALLBACK_URL: String = "https://guide.example/photo-control"
}
