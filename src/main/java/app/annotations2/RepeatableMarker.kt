/*
 * Class marker that may appear repeatedly on one class, kept only in source.
 */
package app.annotations2

@Repeatable
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
internal annotation class RepeatableMarker
