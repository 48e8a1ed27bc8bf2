package app.markers

import kotlin.jvm.internal.U_2

/**
 * Empty class with no members; only carries the U_2 annotation.
 */
@U_2
class ZetaMarker
