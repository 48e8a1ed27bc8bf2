/*
 * Wraps an immutable cell state taken from a Builder at construction; toBuilder seeds a fresh
 * Builder with that state, whose update replaces it with a transformed copy before build yields a
 * new rendering.
 */
package typing.indicator

class TypingIndicatorRendering(builder: Builder) {

    val config = builder.state

    constructor() : this(Builder())

    class Builder() {

        var state = TypingIndicatorCellState()

        constructor(rendering: TypingIndicatorRendering) : this() {
            state = rendering.config
        }

        fun build() = TypingIndicatorRendering(this)

        fun update(stateUpdate: TypingIndicatorCellState.() -> TypingIndicatorCellState) =
            apply { state = state.stateUpdate() }
    }

    fun toBuilder() = Builder(this)
}
