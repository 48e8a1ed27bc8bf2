package app.markers

/**
 * Empty class with no members.
 */
class ZetaMarker
