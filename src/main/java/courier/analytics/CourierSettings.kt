/*
 * Read-only support settings, in which token alone among the strings may be null.
 */
package courier.analytics

interface CourierSettings {
    val isEnabled: Boolean
    val name: String
    val token: String?
    val id: String
}
