package app.actions

/** A click handler that an icon or a button carries and calls as `action()`. */
fun interface ClickAction {
    operator fun invoke()
}
