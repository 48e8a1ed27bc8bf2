/*
 * Implements SmsRetrieverController with start and stop calls that do nothing, and a state flow it
 * never writes to.
 */
package app.resources6

import kotlinx.coroutines.flow.MutableStateFlow

class EmptySmsRetriever : SmsRetrieverController {
    override fun startRetrieve() {
        //no op
    }

    override fun stopRetrieve() {
        //no op
    }

    override val state: MutableStateFlow<String> = MutableStateFlow("")
}
