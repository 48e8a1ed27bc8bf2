/*
 * Callback contract whose onEvent takes Any, so T does not narrow what it receives.
 */
package event

import marker.EventMarker

@EventMarker
interface EventListener<T> {
    fun onEvent(event: Any)
}
