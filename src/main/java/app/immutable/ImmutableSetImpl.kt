/*
 * Marks a Set-backed AbstractImmutableSet subclass as a kotlinx ImmutableSet without adding any
 * members.
 */
package app.immutable

import kotlinx.collections.immutable.ImmutableSet

class ImmutableSetImpl<E>(backingSet : Set<E>) : AbstractImmutableSet<E>(backingSet), ImmutableSet<E>
