/*
 * Retrofit interface that POSTs one batch of events as the request body, with the client id as a
 * query parameter.
 */
package zendesk.analyticskit.android.internal.data

import dto.AnalyticsEventsDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AnalyticsService {
    @POST("/evravel/dl")
    suspend fun sendEvents(
        @Query("client") clientId: String,
        @Body events: AnalyticsEventsDto
    )
}
