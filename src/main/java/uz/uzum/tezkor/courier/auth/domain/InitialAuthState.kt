/*
 * Sets phone entry as the state AuthStateInteractor starts from.
 */
package uz.uzum.tezkor.courier.auth.domain

internal val INITIAL_STATE = AuthState.EnterPhoneNumber
