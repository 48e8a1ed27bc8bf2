package uz.uzum.tezkor.courier.shift_events.ui

/**
 * Empty class without members.
 */
class EmptyRalmeFenMarker
