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
    @a7.o_2("app/v1/tip/progress")
    suspend fun postTipProgress(
        @a7.t_2("tipKey") tipKey: String,
    ): SafeResponse<Unit>

    /**
     * Получение доступных перерывов
     *
     * @return [AvailablePausesResponseDto]
     */
    @a7.f_2("app/v1/available-pauses/{shiftID}")
    suspend fun getAvailablePauses(
        @a7.s_2("shiftID") shiftID: String,
    ): SafeResponse<AvailablePausesResponseDto?>

    /**
     * Удаление смены
     *
     * @param id Shift ID
     * @return [Unit]
     */
    @a7.b_2("app/v1/shifts/{id}")
    suspend fun deleteShift(
        @a7.s_2("id") id: String,
    ): SafeResponse<Unit>

    /**
     * Получение информации об определённой цели для курьера
     *
     * @param id Goal ID
     * @return [GetCourierGoalDetailsResponseDto]
     */
    @a7.f_2("app/v1/goals/{id}")
    suspend fun getCourierGoalDetails(
        @a7.s_2("id") id: String,
    ): SafeResponse<GetCourierGoalDetailsResponseDto?>

    /**
     * Авторизация в чате поддержки
     *
     * @return [PostAppSupportChatAuthResponseDto]
     */
    @a7.o_2("app/v1/support-chat-auth")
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
    @a7.f_2("app/v3/available-shifts")
    suspend fun getAppV3AvailableShifts(
        @a7.t_2("limit") limit: Long? = 25,
        @a7.t_2("offset") offset: Long? = 0,
        @a7.t_2("startingPoint") startingPoint: String? = null,
        @a7.t_2("shiftType") shiftType: ShiftType_getAppV3AvailableShifts? = null,
        @a7.t_2("desiredDate") desiredDate: LocalDate? = null,
        @a7.t_2("logisticGroupIDs") logisticGroupIDs: List<String>? = null,
        @a7.t_2("shiftDurations") shiftDurations: List<String>? = null,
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
    @a7.f_2("app/v3/available-shifts/filters")
    suspend fun getAvailableShiftsFilters(
        @a7.t_2("startingPoint") startingPoint: String?,
        @a7.t_2("desiredDate") desiredDate: LocalDate?,
        @a7.t_2("logisticGroupIDs") logisticGroupIDs: List<String>?,
        @a7.t_2("shiftDurations") shiftDurations: List<String>?,
    ): SafeResponse<GetAppAvailableShiftsFiltersResponseV3Dto?>


    /**
     * Получение логистических групп
     *
     * @return [GetAppV1LogisticGroupsResponseDto]
     */
    @a7.f_2("app/v1/logistic-groups")
    suspend fun getLogisticGroups(
    ): SafeResponse<GetAppV1LogisticGroupsResponseDto?>

    /**
     * Получение точек старта
     *
     * @return [AppStartingPointsResponseDto]
     */
    @a7.f_2("app/v1/starting-points")
    suspend fun getAppStartingPoints(
    ): SafeResponse<AppStartingPointsResponseDto?>

    /**
     * Получение информации о следующей смене(v2)
     *
     * @return [AppNextShiftDto]
     */
    @a7.f_2("app/v2/shifts/next-shift")
    suspend fun getAppNextShift(
    ): SafeResponse<AppNextShiftDto?>

    /**
     * Получение информации о доступных офферах по сменам
     *
     * @return [GetAppV2ShiftsOfferResponseDto]
     */
    @a7.f_2("app/v2/shifts/offer")
    suspend fun getShiftsOffer(
    ): SafeResponse<GetAppV2ShiftsOfferResponseDto?>

    /**
     * Обработка решения по офферу (принимает курьер или отказывается)
     *
     * @return [Unit]
     */
    @a7.o_2("app/v1/shifts/offer/{id}/decision")
    suspend fun postShiftOfferDecision(
        @a7.s_2("id") id: String,
        @a7.a_2 shiftOfferDecisionRequest: ShiftOfferDecisionDto?,
    ): SafeResponse<Unit>

    /**
     * Обновление координат
     *
     * @return [Unit]
     */
    @a7.p_2("app/v2/coordinates")
    suspend fun updateCoordinates(
        @a7.a_2 coordinatesRequest: CoordinatesDto?,
    ): SafeResponse<Unit>

    /**
     * Взятие определённой смены
     *
     * @return [Unit]
     */
    @a7.o_2("app/v1/shifts/{id}/pick")
    suspend fun pickShift(
        @a7.s_2("id") id: String,
        @a7.a_2 postPickShiftRequest: PickShiftRequestDto?,
    ): SafeResponse<Unit>

    /**
     * Получение информации о текущих сменах(v2)
     *
     * @return [GetAppShiftsResponseV2Dto]
     */
    @a7.f_2("app/v2/shifts")
    suspend fun getAppShiftsV2(
    ): SafeResponse<GetAppShiftsResponseV2Dto?>

    /**
     * Начало работы на смене
     *
     * @return [Unit]
     */
    @a7.o_2("app/v1/shifts/{id}/start")
    suspend fun startShift(
        @a7.s_2("id") id: String,
    ): SafeResponse<Unit>

    /**
     * Окончание работы на смене
     *
     * @return [Unit]
     */
    @a7.o_2("app/v1/shifts/{id}/finish")
    suspend fun finishShift(
        @a7.s_2("id") id: String,
    ): SafeResponse<Unit>

    /**
     * Начало паузы на смене
     *
     * @return [Unit]
     */
    @a7.o_2("app/v1/shifts/{id}/pause-start")
    suspend fun startShiftPause(
        @a7.s_2("id") id: String,
        @a7.a_2 shiftPauseRequest: ShiftPauseDto?,
    ): SafeResponse<Unit>

    /**
     * Получение информации о бонусе
     *
     * @return [BonusAppDto]
     */
    @a7.f_2("app/v1/bonus/{id}")
    suspend fun getBonus(
        @a7.s_2("id") id: String,
    ): SafeResponse<BonusAppDto?>

    /**
     * Окончание паузы на смене
     *
     * @return [Unit]
     */
    @a7.o_2("app/v1/shifts/{id}/pause-stop")
    suspend fun stopShiftPause(
        @a7.s_2("id") id: String,
    ): SafeResponse<Unit>

    /**
     * Получение списка целей(v1)
     *
     * @return [GetCourierGoalsResponseDto]
     */
    @a7.f_2("app/v1/goals")
    suspend fun getCourierGoals(
    ): SafeResponse<GetCourierGoalsResponseDto?>

    /**
     * Получение условий для окончания смены
     *
     * @return [GetAppV1ShiftsFinishConditionsResponseDto]
     */
    @a7.f_2("app/v1/shifts/finish-conditions")
    suspend fun getShiftsFinishConditions(
    ): SafeResponse<GetAppV1ShiftsFinishConditionsResponseDto?>

    /**
     * Получение информации о Tips
     *
     * @return [GetAppV1TipsResponseDto]
     */
    @a7.f_2("app/v1/tips")
    suspend fun getTips(
    ): SafeResponse<GetAppV1TipsResponseDto?>

    /**
     * Получение контента для указанного места
     *
     * @return [GetAppV1ContentResponseDto]
     */
    @a7.f_2("app/v1/content")
    suspend fun getAppV1Content(
        @a7.t_2("contentPlace") contentPlace: ContentPlace_getAppV1Content,
    ): SafeResponse<GetAppV1ContentResponseDto?>

    /**
     * Прогресс просмотра новости или прочее
     *
     * @param uuid ID ItemID
     * @return [Unit]
     */
    @a7.o_2("app/v1/content/{uuid}/progress")
    suspend fun postContentProgress(
        @a7.s_2("uuid") uuid: String,
    ): SafeResponse<Unit>

    /**
     * Получение конфигурационных данных приложения
     *
     * @param appVersionCode  (optional)
     * @param androidApiLevel  (optional)
     * @return [AppConfigDto]
     */
    @a7.f_2("app/v1/config")
    suspend fun getAppConfig(
        @a7.t_2("appVersionCode") appVersionCode: Long?,
        @a7.t_2("androidApiLevel") androidApiLevel: Long?,
    ): SafeResponse<AppConfigDto?>

    /**
     * Получение данных для профиля
     *
     * @return [ProfileV2Dto]
     */
    @a7.f_2("app/v2/profile")
    suspend fun getProfileV2(
    ): SafeResponse<ProfileV2Dto?>

    /**
     * Запрос баннера
     *
     * @return [AppBannerDto]
     */
    @a7.o_2("app/v1/banner")
    suspend fun postBanner(
        @a7.a_2 postBannerRequest: BannerRequestDto?,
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
