package app.annotation

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Marks a class whose instances follow the app's state (ForegroundTracker). BINARY keeps it in
 * class files but hides it from runtime reflection.
 */
@Retention(BINARY)
@Target(CLASS)
annotation class Tracked
