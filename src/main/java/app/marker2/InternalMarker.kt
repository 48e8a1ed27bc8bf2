package app.marker2

import kotlin.jvm.internal.U_2

/**
 * Empty marker class.
 */
@U_2
public class InternalMarker
