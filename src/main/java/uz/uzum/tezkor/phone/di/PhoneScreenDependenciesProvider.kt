/*
 * Implemented by a parent fragment or the activity to hand the phone feature its dependencies.
 */
package uz.uzum.tezkor.phone.di

interface PhoneScreenDependenciesProvider {
    val dependencies3: PhoneDependencies
}
