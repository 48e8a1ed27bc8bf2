/*
 * Builds the app's Gson with two date-time deserializers registered. Each deserializer is created
 * fresh by its own provider and keyed to the class it exposes. The providers are unscoped, so each
 * injection of Gson builds a new instance.
 */
package uz.uzum.tezkor.courier.di.application

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.LocalDateTimeDeserializer
import uz.uzum.tezkor.courier.OffsetDateTimeDeserializer

@Module
class GsonModule {

    @Provides
    fun provideGson(
        localDateTimeDeserializer: LocalDateTimeDeserializer,
        offsetDateTimeDeserializer: OffsetDateTimeDeserializer,
    ): Gson {
        // registerTypeAdapter matches the exact registered class, so these class properties decide
        // which fields each deserializer handles.
        return GsonBuilder()
            .registerTypeAdapter(localDateTimeDeserializer.targetClass, localDateTimeDeserializer)
            .registerTypeAdapter(offsetDateTimeDeserializer.offsetDateTimeClass, offsetDateTimeDeserializer)
            .create()
    }

    @Provides
    fun provideLocalDateTimeDeserializer(): LocalDateTimeDeserializer {
        return LocalDateTimeDeserializer()
    }

    @Provides
    fun provideOffsetDateTimeDeserializer(): OffsetDateTimeDeserializer {
        return OffsetDateTimeDeserializer()
    }
}
