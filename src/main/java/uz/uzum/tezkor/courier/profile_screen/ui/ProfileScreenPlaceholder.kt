/*
 * Declares an empty class with no members, state or behaviour.
 */
package uz.uzum.tezkor.courier.profile_screen.ui

class ProfileScreenPlaceholder
