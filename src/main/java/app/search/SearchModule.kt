/*
 * Empty class in the search package, annotated with KeepForReflection.
 */
package app.search

import app.proguard.KeepForReflection

@KeepForReflection
class SearchModule
