/*
 * A Feature that takes context and configuration updates through two separate calls.
 */
package datadog.context

import feature.Feature

interface DatadogFeature : Feature {
    fun updateContext(context: DatadogContext)
    fun updateConfig(config: DatadogConfig)
}
