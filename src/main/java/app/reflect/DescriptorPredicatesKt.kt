/*
 * Predicate that is true only for a non-hidden DeclaredType that has a declaration.
 */
package app.reflect

internal inline fun KotlinType?.isNotNullAndVisible(): Boolean =
    this is DeclaredType && declaration != null && !isHidden()
