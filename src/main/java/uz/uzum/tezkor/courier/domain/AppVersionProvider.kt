/*
 * Abstraction for getting the application's version name as a string.
 */
package uz.uzum.tezkor.courier.domain

interface AppVersionProvider {
    fun getVersionName(): String
}
