package annotations

/**
 * Documented marker annotation with no target specifications.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class NoTargetMarker {
    /**
     * Holder has no members.
     */
    object Holder
}
