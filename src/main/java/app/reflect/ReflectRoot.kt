/*
 * Internal interface that extends AttrRes without adding any members.
 */
package app.reflect

internal interface ReflectRoot : AttrRes
