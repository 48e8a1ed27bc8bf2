/*
 * Declares the two public role values, USER and BUSINESS, with no behavior.
 */
package zendesk.android.events

public enum class ZendeskRole {
    USER,
    BUSINESS,
}
