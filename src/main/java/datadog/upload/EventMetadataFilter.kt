package datadog.upload

/**
 * Both arguments are raw bytes, so implementations decide without a decoded event.
 */
interface EventMetadataFilter {

    /**
     * Returns `true` if the metadata of the event should be updated.
     *
     * @param event byte representation of event.
     * @param newMetadata byte representation of the new metadata.
     */
    fun shouldUpdateMetadata(event: ByteArray, newMetadata: ByteArray): Boolean
}
