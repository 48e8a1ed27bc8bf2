package logging

import javax.inject.Inject

/**
 * The logging store that ActivityComponent exposes (val loggingStore). Nothing reads a member of
 * it yet: the activity graph creates one per activity component.
 */
class LoggingStore @Inject constructor()
