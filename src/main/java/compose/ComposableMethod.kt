/*
 * Wraps a reflected method and bases equality and hashing only on that method.
 */
package compose

import androidx.compose.runtime.internal.y
import java.lang.reflect.Method

@y
class ComposableMethod {

    /**
     * Nothing here assigns it, so equals or hashCode before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var method: Method

    override fun equals(other: Any?): Boolean {
        return if (other is ComposableMethod) {
            this.method == other.method
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return method.hashCode()
    }
}
