/*
 * Keeps the current InputSource in Compose state, so reads of source are tracked and writes notify
 * observers, while callers see only the raw Int.
 */
package app.input.source

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import functions.BlockFunction

internal class InputSourceStore(
    initialValue: InputSource,
    private val dependecy: BlockFunction<InputSource>,
) : InputSourceHolder {
    private var state by mutableStateOf(initialValue)
    override var source: Int
        get() = state.value
        set(value) {
            // Any Int is accepted: setting 5 stores InputSource(5), which prints as "Error".
            state = InputSource(value)
        }
}
