/*
 * Checks how a SafeResponse from a Retrofit built by createRetrofit is sorted into the branches of
 * its fold functions. Each API is backed by an OkHttp interceptor that makes up the response, so
 * no request leaves the process. describe maps each branch to a labelled string, and the tests
 * assert which branch each status, body or failed call reaches. The last test uses the other fold
 * overload, which takes HttpErrorHandler instances with onSuccess and onError.
 */
package uz.uzum.tezkor.courier.network

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.GET

class SafeResponseFoldTest {

    data class Body(val value: String)

    interface TestApi {
        @GET("item")
        suspend fun item(): SafeResponse<Body>
    }

    /**
     * The interceptor never calls chain.proceed; it returns the given code and JSON body itself,
     * so the localhost base URL only satisfies Retrofit.
     */
    private fun api(code: Int, body: String): TestApi {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        return createRetrofit(client, "http://localhost/", Gson()).create(TestApi::class.java)
    }

    /**
     * Only 422 (body decoded as Body), 204 (empty) and 200 have mappers; any other status, and any
     * body that fails to decode, ends in unknownError.
     */
    private suspend fun SafeResponse<*>.describe(): String = fold<Body, String>(
        mapperFor(422) { error: Body -> "422:${error.value}" },
        emptyResponseMapper(204) { "empty" },
        unknownError = { "unknown:${it::class.simpleName}" },
        networkError = { "network" },
        `200` = { body -> "ok:${body.value}" },
    )

    @Test
    fun statusesGoToTheirMappers() = runBlocking {
        assertEquals("ok:a", api(200, """{"value":"a"}""").item().describe())
        assertEquals("422:bad", api(422, """{"value":"bad"}""").item().describe())
        assertEquals("empty", api(204, "").item().describe())
        // 500 has no mapper, so unknownError receives an UnmentionedStatusException.
        assertEquals("unknown:UnmentionedStatusException", api(500, "{}").item().describe())
        // A JSON array cannot be read as Body; the test only requires unknownError, not a
        // particular exception type.
        assertTrue(api(200, "[1]").item().describe().startsWith("unknown:"))
    }

    @Test
    fun failedCallIsNetworkError() = runBlocking {
        // An IOException thrown while calling makes the response a network error, not an unknown
        // one.
        val client = OkHttpClient.Builder().addInterceptor { throw java.io.IOException("down") }.build()
        val api = createRetrofit(client, "http://localhost/", Gson()).create(TestApi::class.java)
        assertEquals("network", api.item().describe())
    }

    @Test
    fun httpErrorHandlerDecodesItsStatus() = runBlocking {
        val seen = mutableListOf<String>()
        // Here 422 goes to its ForCode handler with the decoded body, 201 with an empty body
        // counts as success, and 500 reaches onError with an UnmentionedStatusException.
        api(422, """{"value":"x"}""").item().fold(
            HttpErrorHandler.ForCode(422, Body::class) { seen += "422:${it.value}" },
            onSuccess = { seen += "ok" },
            onError = { seen += "error" },
        )
        api(201, "").item().fold(onSuccess = { seen += "ok" }, onError = { seen += "error" })
        api(500, "").item().fold(onSuccess = { seen += "ok" }, onError = { seen += "error:${it is UnmentionedStatusException}" })
        assertEquals(listOf("422:x", "ok", "error:true"), seen)
    }
}
