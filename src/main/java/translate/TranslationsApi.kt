package translate

import app.network.translate.TranslateApi

/**
 * The translate endpoint under the name the application graph provides it by
 * (ApplicationComponent.translationsApi()): the same Retrofit service as [TranslateApi].
 */
interface TranslationsApi : TranslateApi
