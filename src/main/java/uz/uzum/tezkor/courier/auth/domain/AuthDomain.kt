/*
 * Declares an empty class AuthDomain that holds no state or behaviour.
 */
package uz.uzum.tezkor.courier.auth.domain

class AuthDomain
