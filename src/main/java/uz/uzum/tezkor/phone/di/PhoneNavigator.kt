/*
 * Lets the phone feature ask its host to close it.
 */
package uz.uzum.tezkor.phone.di

interface PhoneNavigator {
    fun close()
}
