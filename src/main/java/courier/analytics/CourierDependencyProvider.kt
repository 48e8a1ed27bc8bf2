/*
 * Gives access to a single CourierDependencies bundle through one read-only property.
 */
package courier.analytics

interface CourierDependencyProvider {
    val dependencies: CourierDependencies
}
