/*
 * Holds a timer label and its style as mutable lateinit fields, with hand-written value equality
 * and hashing over both fields.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

internal class ReturnToStartPointTimer {
    lateinit var text: String
    lateinit var style: ReturnToStartPointTimerStyle

    /**
     * Reading text or style before they are assigned throws UninitializedPropertyAccessException,
     * so both must be set before equals, hashCode or toString runs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnToStartPointTimer) return false

        if (text != other.text) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReturnToStartPointTimer(text=$text, style=$style)"
    }
}
