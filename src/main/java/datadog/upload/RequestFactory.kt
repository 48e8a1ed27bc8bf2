/*
 * Declares building a Request from SDK context, batch items and optional metadata bytes.
 */
package datadog.upload

import datadog.core.SdkContext

internal interface RequestFactory {

    fun createRequest(
        context: SdkContext,
        batchData: List<Any?>,
        batchMetadata: ByteArray?
    ): Request

    object Instance
}
