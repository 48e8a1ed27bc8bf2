package app.courier.component

/**
 * Contract for providing the courier component.
 */
interface ComponentProvider {

    /**
     * Entry point through which callers reach the CourierComponent dependencies.
     */
    fun getCourierComponent(): CourierComponent
}
