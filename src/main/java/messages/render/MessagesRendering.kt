package messages.render

/**
 * Represents an immutable state for the rendering.
 */
class MessagesRendering(builder: Builder) {

    /**
     * Read once at construction, so later updates to the builder never affect this instance.
     */
    val state: MessagesDividerState = builder.state

    /**
     * Initialize a new [MessagesRendering] with default state.
     */
    constructor() : this(Builder())

    /**
     * Converts the this [MessagesRendering] to a builder.
     * This is useful for creating a modified copy.
     *
     * @return A new builder with the current [state].
     */
    fun toBuilder() = Builder(this)

    /** Builder class used for creating [MessagesRendering] instance, starting from the default state. */
    class Builder() {
        // The setter is private, so outside code can change state only through update.
        var state: MessagesDividerState = MessagesDividerState()
            private set

        /**
         * Initialize a new [Builder] with the given [rendering].
         */
        constructor(rendering: MessagesRendering) : this() {
            // Only the reference is shared, and MessagesDividerState exposes only read-only
            // properties, so neither side can change the other.
            state = rendering.state
        }

        /**
         * Update the current [state] with the given update function.
         * @param stateUpdate A function that receives the current [state] and returns the new [state].
         * @return The [Builder] instance to allow method chaining.
         */
        fun update(stateUpdate: (MessagesDividerState) -> MessagesDividerState): Builder {
            // Assigns a new value and never mutates the old one, so renderings built earlier keep
            // their state.
            state = stateUpdate(state)
            return this
        }

        /**
         * Build and return a new instance of [MessagesRendering].
         * @return A new [MessagesRendering] with the configured [state].
         */
        fun build() = MessagesRendering(this)
    }
}
