/*
 * Passes the given set to ImmutableSetBase and marks the result as an ImmutableSet.
 */
package immutable

import kotlinx.collections.immutable.ImmutableSet

internal class ReadOnlySet<E> internal constructor(set: Set<E>) : ImmutableSetBase<E>(set), ImmutableSet<E>
