package app.courier.order

interface OrderStageRepository {
    /**
     * Asks to move orderId to nextOrderStage and returns the outcome as a LogisticsOrderResult.
     */
    suspend fun changeOrderStage(orderId: String, nextOrderStage: String): LogisticsOrderResult
}
