/*
 * Supplies a NamedScreen whose title is CourierSettings.name, read anew on every access of title
 * rather than stored at construction.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.home.ConfigSnapshot
import app.resources4.NamedScreen
import courier.analytics.CourierSettings

class SupportConfigAdapter(
    private val configRepository: ConfigSnapshot,
    private val supportConfig: CourierSettings
) : NamedScreen {
    override val title: String
        get() = supportConfig.name
}
