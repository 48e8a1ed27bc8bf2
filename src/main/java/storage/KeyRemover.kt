/*
 * Contract for removing an entry by its string key.
 */
package storage

interface KeyRemover {

   fun remove(key: String)
}
