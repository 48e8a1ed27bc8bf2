/*
 * DatadogInterceptor subclass whose constructor passes three nulls and a zero float.
 */
package rum

import com.datadog.android.DatadogInterceptor

class RumInterceptor protected constructor() : DatadogInterceptor(null, null, null, 0f)
