package app.annotations4

import kotlin.m_2

/**
 * Marked declarations require callers to opt in before use.
 */
@m_2
@RequiresOptIn
annotation class RuntimeOptInMarker
