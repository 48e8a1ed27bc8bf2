/*
 * An empty final class whose use is limited to this library's own code.
 */
package app.core.loader;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class InternalUtils {
}
