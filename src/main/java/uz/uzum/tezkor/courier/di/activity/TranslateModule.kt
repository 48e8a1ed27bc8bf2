package uz.uzum.tezkor.courier.di.activity

import dagger.Module
import app.network.translate.TranslateApi
import uz.uzum.tezkor.courier.translate.TranslateUseCase

/**
 * Dagger module for providing Translate dependencies
 */
@Module
class TranslateModule {
    /**
     * Builds a new TranslateUseCase around the given TranslateApi on every call, with no caching
     * here.
     */
    fun provideTranslateUseCase(
        translateApi: TranslateApi
    ): TranslateUseCase {
        return TranslateUseCase(translateApi)
    }
}
