/*
 * Holds an optional action whose id is an untyped list; both classes carry empty companion
 * objects.
 */
package app.action

internal data class ActionChildProperties(
    val action: Action?,
) {
    internal companion object;

    internal data class Action(
        val id: List<Any>,
    ) {
        internal companion object;
    }
}
