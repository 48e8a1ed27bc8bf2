/*
 * Returns each event unchanged. All instances are equal and hash to 0, whatever T is.
 */
package app.transform

import events.EventTransform

internal class IdentityEventTransform<T : Any> : EventTransform<T> {
    override fun transform(event: T) = event

    override fun equals(other: Any?) = other is IdentityEventTransform<*>
    override fun hashCode(): Int = 0
}
