/*
 * Exposes the analytics dependency bundle through a single property.
 */
package app.order.stage

interface DependenciesProvider {
    val dependencies4: AnalyticsDependencies
}
