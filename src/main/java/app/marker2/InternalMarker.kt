package app.marker2

/**
 * Empty marker class.
 */
public class InternalMarker
