package actions

/** An action with no argument and no result, such as a click handler. */
typealias ClickAction = () -> Unit
