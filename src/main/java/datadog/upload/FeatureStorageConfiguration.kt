package datadog.upload

/**
 * Bounds a batch file by item count, byte size and age.
 */
internal data class FeatureStorageConfiguration(
    // Maximum size for a single entity
    val maxItemSize: Long,
    // Maximum amount of entities that can be stored in a batch file
    val maxItemsPerBatch: Int,
    // Maximum size in bytes of a batch file
    val maxBatchSize: Long,
    // Maximum age of a batch file
    val oldBatchThreshold: Long
)
