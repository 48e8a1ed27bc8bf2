/*
 * Builds Retrofit on a given client and base URL, giving its converter factory a Gson serializer
 * and its call adapter factory a Gson deserializer.
 */
package uz.uzum.tezkor.courier.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit

fun createRetrofit(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    gson: Gson
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(SafeConverterFactory(GsonBodySerializer(gson)))
        .addCallAdapterFactory(ResultCallAdapterFactory(GsonBodyDeserializer(gson)))
        .build()
}
