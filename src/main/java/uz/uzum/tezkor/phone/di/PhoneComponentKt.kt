/*
 * Builds the phone component from the parent fragment's dependencies, or else from the activity's;
 * if the activity does not provide them, the cast throws ClassCastException.
 */
package uz.uzum.tezkor.phone.di

import uz.uzum.tezkor.phone.presentation.PhoneFragment

fun PhoneFragment.createComponent(): PhoneComponent2 {
    val dependenciesProvider =
        (parentFragment as? PhoneScreenDependenciesProvider)
            ?: (requireActivity() as PhoneScreenDependenciesProvider)

    return PhoneComponent.builder().create(
        viewModelStore = viewModelStore,
        dependenciesProvider = dependenciesProvider.dependencies3
    )
}
