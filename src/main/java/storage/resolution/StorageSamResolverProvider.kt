/*
 * Keeps the given resolvers and, at construction, stores the result of storageManager.e() as
 * memoizedResolvers.
 */
package storage.resolution

import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class StorageSamResolverProvider(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<*>,
) : SamResolverProvider {
    private val resolvers: Iterable<*> = samWithReceiverResolvers
    private val memoizedResolvers = storageManager.e()
}
