/*
 * Checks that UpdateConfigUseCase fetches the app config once, sends the device API level, and
 * stores the result in ConfigRepositoryImpl after passing it through the debug values store. An
 * OkHttp interceptor answers every request with a fixed JSON body and records its query string, so
 * Retrofit never reaches the network. The debug store returns null for every key and clears
 * settings when merging, which lets the test tell merged configs from raw ones.
 */
package uz.uzum.tezkor.courier.config.domain

import androidx.test.core.app.ApplicationProvider
import app.courier.home.ConfigStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto
import uz.uzum.tezkor.courier.network.createRetrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateConfigUseCaseTest {

    private val debugValues = object : ConfigStore {
        override fun getLong(key: String): Long? = null
        override fun getString(key: String): String? = null
        override fun getDouble(key: String): Double? = null
        override fun getBoolean(key: String): Boolean? = null
        override fun mergeConfig(appConfig: AppConfigDto): AppConfigDto = appConfig.copy(settings = null)
    }

    @Test
    fun fetchedConfigIsStoredAndReadThroughDebugOverrides() = runBlocking {
        val queries = mutableListOf<String>()
        // The interceptor never calls proceed, so nothing ever connects to the localhost base URL.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            queries += chain.request().url.query.orEmpty()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"balance":{},"pushMessages":{},"support":{},"additionalSettings":{},"settings":{}}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        val api = createRetrofit(client, "http://localhost/", Gson()).create(LogisticsCouriersApi::class.java)
        val remote = RemoteConfigRepositoryImpl(
            FirebaseRemoteConfigSettings.Builder().build(), RemoteConfigFetchLogger(), debugValues,
        )
        val repository = ConfigRepositoryImpl(
            authRepository = object : app.courier.home.ConfigUpdates {
                // The updates flow emits one true and completes.
                override val updates = kotlinx.coroutines.flow.flowOf(true)
            },
            logisticsCouriersApi = api,
            remoteConfigRepository = remote,
            debugValuesRepository = debugValues,
        )
        assertNull(repository.config)

        UpdateConfigUseCase(api, ApplicationProvider.getApplicationContext(), repository).updateConfig()

        // Exactly one request is made for one update.
        assertEquals(1, queries.size)
        assertEquals(true, queries.single().contains("androidApiLevel=35"))
        // The response carries settings, so null here shows that the stored config went through
        // mergeConfig.
        assertEquals(null, repository.config?.settings)
        // additionalSettings survives the merge, so the fetched config itself was stored.
        assertEquals(false, repository.config?.additionalSettings == null)
    }
}
