package app.courier.order

interface OrderStageRepository {
    /**
     * Asks to move orderId to nextOrderStage; the stage that follows is shown by the implementation.
     */
    suspend fun changeOrderStage(orderId: String, nextOrderStage: String)
}
