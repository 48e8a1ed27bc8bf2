/*
 * Retrofit service with one suspending POST that sends a TranslateRequestBodyDto as the body and
 * returns the reply wrapped in SafeResponse.
 */
package app.network.translate

import retrofit2.http.Body
import retrofit2.http.POST
import uz.uzum.tezkor.courier.data.translate.model.TranslateRequestBodyDto
import uz.uzum.tezkor.courier.data.translate.model.TranslateResponseBodyDto
import uz.uzum.tezkor.courier.network.SafeResponse

interface TranslateApi {

    @POST("api/v1/translate")
    suspend fun translate(
        @Body body: TranslateRequestBodyDto,
    ): SafeResponse<TranslateResponseBodyDto>
}
