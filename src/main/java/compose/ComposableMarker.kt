/*
 * Empty class with no members, so its instances carry no state and compare by identity.
 */
package compose

class ComposableMarker
