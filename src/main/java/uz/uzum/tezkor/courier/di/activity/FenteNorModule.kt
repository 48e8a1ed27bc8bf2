/*
 * Dagger module that builds a FenteNorComponent from four injected collaborators. Each accessor
 * returns the instance passed to the provider, so repeated calls on one component object give back
 * the same objects.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.home.ConfigSnapshot
import app.courier.settings.UrlLauncher
import dagger.Module
import dagger.Provides
import logistics.LogisticsPhotoApi
import fentenor.FenteNorComponent
import fentenor.FenteNorNavigator

@Module
class FenteNorModule {

    @Provides
    fun provideFenteNorDependencies(
        logisticsPhotoApi: LogisticsPhotoApi,
        fenteNorNavigatorAdapter: FenteNorNavigatorAdapter,
        urlLauncher: UrlLauncher,
        configRepository: ConfigSnapshot,
    ): FenteNorComponent = object :
        FenteNorComponent {

        override fun parentFactory(): LogisticsPhotoApi = logisticsPhotoApi

        // The parameter is the concrete FenteNorNavigatorAdapter, so the graph must be able to
        // supply that class itself, not just any FenteNorNavigator.
        override fun navigator(): FenteNorNavigator = fenteNorNavigatorAdapter

        override fun api(): UrlLauncher = urlLauncher

        override fun sessionRepository(): ConfigSnapshot = configRepository
    }
}
