/*
 * Records a source string from a suspending call that returns a nullable Unit.
 */
package app.balance.screen

interface SourceTracker {
    suspend fun trackSource(sourceForAnalytics: String): Unit?
}
