package uz.uzum.tezkor.courier.domain

import app.geo.MillisecondsSinceBoot

/**
 * The application's session, bound into the application graph when MainApplication creates it:
 * when it started (boot clock) and the session timeout, if any.
 */
class ApplicationSession(
    val startedAt: MillisecondsSinceBoot,
    val timeout: TimeoutMillis?,
)
