/*
 * Generic interface holding one nested class, which is final by default.
 */
package app.annotations2

interface TypedMarker<T> {
    class FinalMarkerClass
}
