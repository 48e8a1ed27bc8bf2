/*
 * An empty internal class with no members, state or behaviour.
 */
package uz.uzum.tezkor.courier.support.presentation

internal class SupportPresentationMarker
