/*
 * Holds an immutable click callback and FileState for a file cell, which are copied into a
 * builder, changed and rebuilt.
 */
package courier.filestate

class FileCellRendering(builder: FileCellRenderingBuilder) {
    val onCellClicked: () -> Unit = builder.onCellClicked
    val state: FileState = builder.state

    constructor() : this(FileCellRenderingBuilder())

    /**
     * Starts a builder pre-filled with this rendering's callback and state; building it yields a
     * new rendering and leaves this one unchanged.
     */
    fun toBuilder(): FileCellRenderingBuilder = FileCellRenderingBuilder(this)

    class FileCellRenderingBuilder {
        var onCellClicked: () -> Unit = ::doNothing
            private set
        var state: FileState = FileState()
            private set

        constructor()

        constructor(rendering: FileCellRendering) {
            onCellClicked = rendering.onCellClicked
            state = rendering.state
        }

        fun setOnCellClicked(onCellClicked: () -> Unit): FileCellRenderingBuilder {
            this.onCellClicked = onCellClicked
            return this
        }

        // Replaces the state with the function's result on the current state, e.g. {
        // it.copy(fileName = "a.pdf") } keeps every other field.
        fun updateState(stateUpdate: (FileState) -> FileState): FileCellRenderingBuilder {
            this.state = stateUpdate(state)
            return this
        }

        fun build(): FileCellRendering = FileCellRendering(this)

        private fun doNothing() {
            // No-op
        }
    }
}
