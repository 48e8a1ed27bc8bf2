package uz.uzum.tezkor.courier.shift_selection.presentation

// Completes a status 200 response that is handled without a body.
internal suspend fun <T> (suspend (Unit) -> T).Handler(): T {
    // A bodiless 200 has no value, so Unit is passed.
    return this(Unit)
}
