package uz.uzum.tezkor.courier.di.application

import android.content.Context
import dagger.Module
import dagger.Provides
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
        return CoordinateProvider.create(context, isFakeLocationAllowedUseCase.isFakeLocationAllowed())
    }
}
