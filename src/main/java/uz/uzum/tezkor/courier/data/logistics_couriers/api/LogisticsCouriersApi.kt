package uz.uzum.tezkor.courier.data.logistics_couriers.api

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppBannerDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppStartingPointsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.BannerRequestDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.BonusAppDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.CoordinatesDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppAvailableShiftsFiltersResponseV3Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppAvailableShiftsResponseV3Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppShiftsResponseV2Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1ContentResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1LogisticGroupsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1ShiftsFinishConditionsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1TipsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV2ShiftsOfferResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetCourierGoalDetailsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetCourierGoalsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShiftRequestDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PostAppSupportChatAuthResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftOfferDecisionDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftPauseDto
import uz.uzum.tezkor.courier.network.SafeResponse

interface LogisticsCouriersApi {

    /**
     * Отправка прогресса по tip
     *
     * @return [Unit]
     */
    @retrofit2.http.POST("app/v1/tip/progress")
    suspend fun postTipProgress(
        @retrofit2.http.Query("tipKey") tipKey: String,
    ): SafeResponse<Unit>

    /**
     * Получение доступных перерывов
     *
     * @return [AvailablePausesResponseDto]
     */
    @retrofit2.http.GET("app/v1/available-pauses/{shiftID}")
    suspend fun getAvailablePauses(
        @retrofit2.http.Path("shiftID") shiftID: String,
    ): SafeResponse<AvailablePausesResponseDto?>

    /**
     * Удаление смены
     *
     * @param id Shift ID
     * @return [Unit]
     */
    @retrofit2.http.DELETE("app/v1/shifts/{id}")
    suspend fun deleteShift(
        @retrofit2.http.Path("id") id: String,
    ): SafeResponse<Unit>

    /**
     * Получение информации об определённой цели для курьера
     *
     * @param id Goal ID
     * @return [GetCourierGoalDetailsResponseDto]
     */
    @retrofit2.http.GET("app/v1/goals/{id}")
    suspend fun getCourierGoalDetails(
        @retrofit2.http.Path("id") id: String,
    ): SafeResponse<GetCourierGoalDetailsResponseDto?>

    /**
     * Авторизация в чате поддержки
     *
     * @return [PostAppSupportChatAuthResponseDto]
     */
    @retrofit2.http.POST("app/v1/support-chat-auth")
    suspend fun postSupportChatAuth(
    ): SafeResponse<PostAppSupportChatAuthResponseDto?>

    /**
     * Получение доступных смен(V3)
     *
     * @param startingPoint  (optional)
     * @param shiftType  (optional)
     * @param desiredDate  (optional)
     * @param logisticGroupIDs  (optional)
     * @param shiftDurations  (optional)
     * @param limit  (optional, default to 25)
     * @param offset  (optional, default to 0)
     * @return [GetAppAvailableShiftsResponseV3Dto]
     */
    @retrofit2.http.GET("app/v3/available-shifts")
    suspend fun getAppV3AvailableShifts(
        @retrofit2.http.Query("limit") limit: Long? = 25,
        @retrofit2.http.Query("offset") offset: Long? = 0,
        @retrofit2.http.Query("startingPoint") startingPoint: String? = null,
        @retrofit2.http.Query("shiftType") shiftType: ShiftType_getAppV3AvailableShifts? = null,
        @retrofit2.http.Query("desiredDate") desiredDate: LocalDate? = null,
        @retrofit2.http.Query("logisticGroupIDs") logisticGroupIDs: List<String>? = null,
        @retrofit2.http.Query("shiftDurations") shiftDurations: List<String>? = null,
    ): SafeResponse<GetAppAvailableShiftsResponseV3Dto?>

    /**
     * Получение фильтров смен из доступных смен
     *
     * @param startingPoint  (optional)
     * @param desiredDate  (optional)
     * @param logisticGroupIDs  (optional)
     * @param shiftDurations  (optional)
     * @return [GetAppAvailableShiftsFiltersResponseV3Dto]
     */
    @retrofit2.http.GET("app/v3/available-shifts/filters")
    suspend fun getAvailableShiftsFilters(
        @retrofit2.http.Query("startingPoint") startingPoint: String?,
        @retrofit2.http.Query("desiredDate") desiredDate: LocalDate?,
        @retrofit2.http.Query("logisticGroupIDs") logisticGroupIDs: List<String>?,
        @retrofit2.http.Query("shiftDurations") shiftDurations: List<String>?,
    ): SafeResponse<GetAppAvailableShiftsFiltersResponseV3Dto?>


    /**
     * Получение логистических групп
     *
     * @return [GetAppV1LogisticGroupsResponseDto]
     */
    @retrofit2.http.GET("app/v1/logistic-groups")
    suspend fun getLogisticGroups(
    ): SafeResponse<GetAppV1LogisticGroupsResponseDto?>

    /**
     * Получение точек старта
     *
     * @return [AppStartingPointsResponseDto]
     */
    @retrofit2.http.GET("app/v1/starting-points")
    suspend fun getAppStartingPoints(
    ): SafeResponse<AppStartingPointsResponseDto?>

    /**
     * Получение информации о следующей смене(v2)
     *
     * @return [AppNextShiftDto]
     */
    @retrofit2.http.GET("app/v2/shifts/next-shift")
    suspend fun getAppNextShift(
    ): SafeResponse<AppNextShiftDto?>

    /**
     * Получение информации о доступных офферах по сменам
     *
     * @return [GetAppV2ShiftsOfferResponseDto]
     */
    @retrofit2.http.GET("app/v2/shifts/offer")
    suspend fun getShiftsOffer(
    ): SafeResponse<GetAppV2ShiftsOfferResponseDto?>

    /**
     * Обработка решения по офферу (принимает курьер или отказывается)
     *
     * @return [Unit]
     */
    @retrofit2.http.POST("app/v1/shifts/offer/{id}/decision")
    suspend fun postShiftOfferDecision(
        @retrofit2.http.Path("id") id: String,
        @retrofit2.http.Body shiftOfferDecisionRequest: ShiftOfferDecisionDto?,
    ): SafeResponse<Unit>

    /**
     * Обновление координат
     *
     * @return [Unit]
     */
    @retrofit2.http.PUT("app/v2/coordinates")
    suspend fun updateCoordinates(
        @retrofit2.http.Body coordinatesRequest: CoordinatesDto?,
    ): SafeResponse<Unit>

    /**
     * Взятие определённой смены
     *
     * @return [Unit]
     */
    @retrofit2.http.POST("app/v1/shifts/{id}/pick")
    suspend fun pickShift(
        @retrofit2.http.Path("id") id: String,
        @retrofit2.http.Body postPickShiftRequest: PickShiftRequestDto?,
    ): SafeResponse<Unit>

    /**
     * Получение информации о текущих сменах(v2)
     *
     * @return [GetAppShiftsResponseV2Dto]
     */
    @retrofit2.http.GET("app/v2/shifts")
    suspend fun getAppShiftsV2(
    ): SafeResponse<GetAppShiftsResponseV2Dto?>

    /**
     * Начало работы на смене
     *
     * @return [Unit]
     */
    @retrofit2.http.POST("app/v1/shifts/{id}/start")
    suspend fun startShift(
        @retrofit2.http.Path("id") id: String,
    ): SafeResponse<Unit>

    /**
     * Окончание работы на смене
     *
     * @return [Unit]
     */
    @retrofit2.http.POST("app/v1/shifts/{id}/finish")
    suspend fun finishShift(
        @retrofit2.http.Path("id") id: String,
    ): SafeResponse<Unit>

    /**
     * Начало паузы на смене
     *
     * @return [Unit]
     */
    @retrofit2.http.POST("app/v1/shifts/{id}/pause-start")
    suspend fun startShiftPause(
        @retrofit2.http.Path("id") id: String,
        @retrofit2.http.Body shiftPauseRequest: ShiftPauseDto?,
    ): SafeResponse<Unit>

    /**
     * Получение информации о бонусе
     *
     * @return [BonusAppDto]
     */
    @retrofit2.http.GET("app/v1/bonus/{id}")
    suspend fun getBonus(
        @retrofit2.http.Path("id") id: String,
    ): SafeResponse<BonusAppDto?>

    /**
     * Окончание паузы на смене
     *
     * @return [Unit]
     */
    @retrofit2.http.POST("app/v1/shifts/{id}/pause-stop")
    suspend fun stopShiftPause(
        @retrofit2.http.Path("id") id: String,
    ): SafeResponse<Unit>

    /**
     * Получение списка целей(v1)
     *
     * @return [GetCourierGoalsResponseDto]
     */
    @retrofit2.http.GET("app/v1/goals")
    suspend fun getCourierGoals(
    ): SafeResponse<GetCourierGoalsResponseDto?>

    /**
     * Получение условий для окончания смены
     *
     * @return [GetAppV1ShiftsFinishConditionsResponseDto]
     */
    @retrofit2.http.GET("app/v1/shifts/finish-conditions")
    suspend fun getShiftsFinishConditions(
    ): SafeResponse<GetAppV1ShiftsFinishConditionsResponseDto?>

    /**
     * Получение информации о Tips
     *
     * @return [GetAppV1TipsResponseDto]
     */
    @retrofit2.http.GET("app/v1/tips")
    suspend fun getTips(
    ): SafeResponse<GetAppV1TipsResponseDto?>

    /**
     * Получение контента для указанного места
     *
     * @return [GetAppV1ContentResponseDto]
     */
    @retrofit2.http.GET("app/v1/content")
    suspend fun getAppV1Content(
        @retrofit2.http.Query("contentPlace") contentPlace: ContentPlace_getAppV1Content,
    ): SafeResponse<GetAppV1ContentResponseDto?>

    /**
     * Прогресс просмотра новости или прочее
     *
     * @param uuid ID ItemID
     * @return [Unit]
     */
    @retrofit2.http.POST("app/v1/content/{uuid}/progress")
    suspend fun postContentProgress(
        @retrofit2.http.Path("uuid") uuid: String,
    ): SafeResponse<Unit>

    /**
     * Получение конфигурационных данных приложения
     *
     * @param appVersionCode  (optional)
     * @param androidApiLevel  (optional)
     * @return [AppConfigDto]
     */
    @retrofit2.http.GET("app/v1/config")
    suspend fun getAppConfig(
        @retrofit2.http.Query("appVersionCode") appVersionCode: Long?,
        @retrofit2.http.Query("androidApiLevel") androidApiLevel: Long?,
    ): SafeResponse<AppConfigDto?>

    /**
     * Получение данных для профиля
     *
     * @return [ProfileV2Dto]
     */
    @retrofit2.http.GET("app/v2/profile")
    suspend fun getProfileV2(
    ): SafeResponse<ProfileV2Dto?>

    /**
     * Запрос баннера
     *
     * @return [AppBannerDto]
     */
    @retrofit2.http.POST("app/v1/banner")
    suspend fun postBanner(
        @retrofit2.http.Body postBannerRequest: BannerRequestDto?,
    ): SafeResponse<AppBannerDto?>

    /**
     * Место размещения контента
     *
     * Values: FAQ
     */
    enum class ContentPlace_getAppV1Content(val value: String) {
        // Constant name, serialized name and value are the same string here, as for the shift
        // types below; keep all three equal if places are added.
        @SerializedName("FAQ") FAQ("FAQ");
    }

    /**
     * Тип смены
     *
     * Values: HOT_SHIFT,BONUSES,FLEXIBLE,PLANNED
     */
    enum class ShiftType_getAppV3AvailableShifts(val value: String) {
        /**
         * Constant name, serialized name and value spell one string per type; keep all three equal
         * when adding or renaming a type, so whichever spelling reaches the query is the same.
         */
        @SerializedName("HOT_SHIFT") HOT_SHIFT("HOT_SHIFT"),

        @SerializedName("BONUSES") BONUSES("BONUSES"),

        @SerializedName("FLEXIBLE") FLEXIBLE("FLEXIBLE"),

        @SerializedName("PLANNED") PLANNED("PLANNED");
    }
}
