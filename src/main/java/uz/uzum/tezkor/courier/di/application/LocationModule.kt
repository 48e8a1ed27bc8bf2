package uz.uzum.tezkor.courier.di.application

import android.content.Context
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.R
import uz.uzum.tezkor.courier.domain.FakeLocationPolicy
import uz.uzum.tezkor.courier.location.CoordinateProvider

@Module
class LocationModule {
    /**
     * The fake-location flag is read once, when this provider runs; later policy changes don't
     * reach an existing CoordinateProvider.
     */
    @Provides
    fun provideLocationProvider(
        context: Context,
        isFakeLocationAllowedUseCase: FakeLocationPolicy,
    ): CoordinateProvider {
        return CoordinateProvider.createProvider(context, isFakeLocationAllowedUseCase.isFakeLocationAllowed())
    }

    /** The map SDK's key, set by MainApplication before any map starts. */
    @Provides
    fun provideLocationFeature(context: Context): LocationFeature =
        LocationFeature(context.getString(R.string.mapkit_api_key))
}

/** What the location and map features hand the application start. */
class LocationFeature(val mapKitApiKey: String)
