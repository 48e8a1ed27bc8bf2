package annotations

/** Keeps the class and its members under their source names in a shrunk build. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Unobfuscatable
