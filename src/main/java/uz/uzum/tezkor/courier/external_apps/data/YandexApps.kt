/*
 * Lists four install states: none, maps only, navigator only, or several apps.
 */
package uz.uzum.tezkor.courier.external_apps.data

enum class YandexApps {
    NOT_INSTALLED,
    MAPS_ONLY,
    NAVIGATOR_ONLY,
    MORE_THAN_ONE,
}
