package app.proguard

/** Keeps a class that is only reached through reflection in a shrunk build. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class KeepForReflection
