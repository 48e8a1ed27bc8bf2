/*
 * Declares a sealed event type, so every implementation must share its module and package.
 */
package uz.uzum.tezkor.courier.auth.domain

sealed interface AuthEvent
