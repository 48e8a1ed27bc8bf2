/*
 * Declares a runtime-retained internal annotation that carries an empty nested holder object.
 */
package zendesk.ui.android.compose.utils

@q0.c_2.a_2
@Retention(AnnotationRetention.RUNTIME)
internal annotation class StableMarker {
    internal object StableMarkerHolder
}
