/*
 * Declares a component with a no-argument Factory and accessors that return a LogisticsPhotoApi, a
 * UrlLauncher, a ConfigSnapshot and a FenteNorNavigator.
 */
package fentenor

import app.courier.home.ConfigSnapshot
import logistics.LogisticsPhotoApi
import app.courier.settings.UrlLauncher

interface FenteNorComponent {

    fun interface Factory {
        fun create(): FenteNorComponent
    }

    fun parentFactory(): LogisticsPhotoApi

    fun api(): UrlLauncher

    fun sessionRepository(): ConfigSnapshot

    fun navigator(): FenteNorNavigator

}
