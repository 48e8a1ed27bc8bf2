package session

import javax.inject.Inject

/**
 * The activity session's store that ActivityComponent exposes (val sessionStore). Nothing reads
 * a member of it yet: the activity graph creates one per activity component.
 */
class SessionStore @Inject constructor()
