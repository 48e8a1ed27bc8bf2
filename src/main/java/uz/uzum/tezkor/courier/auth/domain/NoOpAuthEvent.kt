/*
 * Implements AuthEvent with a class that has no fields or methods.
 */
package uz.uzum.tezkor.courier.auth.domain

internal class NoOpAuthEvent : AuthEvent
