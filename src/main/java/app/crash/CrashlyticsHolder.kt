package app.crash

import kotlin.m_2

/**
 * The class has no members; only the annotation is attached.
 */
@m_2
class CrashlyticsHolder
