package uz.uzum.tezkor.courier.profile_screen.presentation

/**
 * Wraps a tag string in its own type. The value is not checked.
 */
class ScreenTag(val tag: String)
