/*
 * Holds two selectable base URLs and a default for BaseUrlSource; the default equals the list's
 * second entry.
 */
package uz.uzum.tezkor.courier.domain

import debug.BaseUrlSource

class BaseUrlProvider : BaseUrlSource {
    private val availableBaseUrls = listOf(
        "https://api-dev.courierapp.example",
        "https://api-stable.courierapp.example"
    )
    private val defaultBaseUrl = "https://api-stable.courierapp.example"

}
