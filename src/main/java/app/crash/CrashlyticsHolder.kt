package app.crash

/**
 * The class has no members.
 */
class CrashlyticsHolder
