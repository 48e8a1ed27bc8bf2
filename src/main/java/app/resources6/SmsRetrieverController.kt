/*
 * Abstracts starting and stopping SMS code retrieval, and exposes the retrieved codes as a Flow of
 * strings.
 */
package app.resources6

import kotlinx.coroutines.flow.Flow

interface SmsRetrieverController {
    fun startRetrieve()
    fun stopRetrieve()
    val state: Flow<String>
}
