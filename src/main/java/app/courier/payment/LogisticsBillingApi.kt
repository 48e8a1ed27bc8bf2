/*
 * Declares the Retrofit HTTP calls for a courier's app balance and payouts. Balance transactions
 * and payouts are listed page by page, and a balance refill is started with initiateBelsaRia and
 * its conditions read through getBelsaRiaConditions. Cash-in conditions are read for the Upay and
 * Paynet terminals, and bonus, fine and shift payout details are fetched by id. Retrofit generates
 * the implementation from these annotations. Each suspend method makes one request and returns the
 * decoded DTO wrapped in SafeResponse. The methods share no state and need no particular call
 * order.
 */
package app.courier.payment

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceInitiateRefillRequestDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceInitiateRefillResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutBonusDetailsDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutFineDetailsDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutV2DetailsDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppV1BalanceInitiateRefillConditionsResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.GetAppBalanceTransactionsResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.GetAppPayoutsV2ResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PaynetTerminalCashInConditionsResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.UpayTerminalCashInConditionsResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import java.util.UUID

/**
 * Paths are relative and are resolved against the Retrofit base URL. Retrofit leaves a null limit
 * or offset out of the query string, so getPayoutsV2() with no arguments sends no paging
 * parameters, while getPayoutsV2(20, 40) sends both. The id argument fills the {id} path segment.
 * initiateBelsaRia sends the UUID's string form in X-Idempotency-Token, so a retry that reuses the
 * same UUID carries the same token. Shift details use a v1 path but decode into
 * AppPayoutV2DetailsDto.
 */
interface LogisticsBillingApi {

    /**
     *
     *
     * @param limit
     * @param offset
     * @return [GetAppBalanceTransactionsResponseDto]
     */
    @GET("app/v1/balance/transactions")
    suspend fun getBalanceTransactions(
        @Query("limit") limit: Long? = null,
        @Query("offset") offset: Long? = null,
    ): SafeResponse<GetAppBalanceTransactionsResponseDto>

    /**
     *
     *
     * @param xIdempotencyToken
     * @param appBalanceInitiateRefillRequest
     * @return [AppBalanceInitiateRefillResponseDto]
     */
    @POST("app/v2/balance/initiate-refill")
    suspend fun initiateBelsaRia(
        @Header("X-Idempotency-Token") xIdempotencyToken: UUID,
        @Body appBalanceInitiateRefillRequest: AppBalanceInitiateRefillRequestDto,
    ): SafeResponse<AppBalanceInitiateRefillResponseDto>

    /**
     *
     *
     * @return [AppV1BalanceInitiateRefillConditionsResponseDto]
     */
    @GET("app/v1/balance/initiate-refill-conditions")
    suspend fun getBelsaRiaConditions(): SafeResponse<AppV1BalanceInitiateRefillConditionsResponseDto>

    /**
     *
     *
     * @return [UpayTerminalCashInConditionsResponseDto]
     */
    @GET("app/v1/upay/terminal/cash-in-conditions")
    suspend fun getUpayCashInConditions(): SafeResponse<UpayTerminalCashInConditionsResponseDto>

    /**
     *
     *
     * @param limit
     * @param offset
     * @return [GetAppPayoutsV2ResponseDto]
     */
    @GET("app/v2/payouts")
    suspend fun getPayoutsV2(
        @Query("limit") limit: Long? = null,
        @Query("offset") offset: Long? = null,
    ): SafeResponse<GetAppPayoutsV2ResponseDto>

    /**
     *
     *
     * @param id
     * @return [AppPayoutBonusDetailsDto]
     */
    @GET("app/v1/payouts/bonus/{id}")
    suspend fun getBonusPayoutDetails(@Path("id") id: String): SafeResponse<AppPayoutBonusDetailsDto>

    /**
     *
     *
     * @param id
     * @return [AppPayoutFineDetailsDto]
     */
    @GET("app/v1/payouts/fine/{id}")
    suspend fun getFinePayoutDetails(@Path("id") id: String): SafeResponse<AppPayoutFineDetailsDto>

    /**
     *
     *
     * @param id
     * @return [AppPayoutV2DetailsDto]
     */
    @GET("app/v1/payouts/shift/{id}")
    suspend fun getShiftPayoutDetails(@Path("id") id: String): SafeResponse<AppPayoutV2DetailsDto>

    /**
     *
     *
     * @return [PaynetTerminalCashInConditionsResponseDto]
     */
    @GET("app/v1/paynet/terminal/cash-in-conditions")
    suspend fun getPaynetCashInConditions(): SafeResponse<PaynetTerminalCashInConditionsResponseDto>
}
