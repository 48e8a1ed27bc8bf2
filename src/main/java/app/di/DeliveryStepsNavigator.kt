package app.di

/** Leaves the delivery steps screen. */
interface DeliveryStepsNavigator {
    fun navigateBack()
}
