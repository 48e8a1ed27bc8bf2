/*
 * Builds a ViewModelProvider.Factory that can create only the view model type VM, and hands
 * creation to the given lambda.
 */
package uz.uzum.tezkor.courier.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика, создающая только ViewModel типа VM
 * */
inline fun <reified VM : ViewModel> getViewModelProviderFactory(
    noinline viewModelProvider: () -> VM
): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly, so a subclass or supertype of VM is rejected.
        if (modelClass != VM::class.java) {
            throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
        }
        @Suppress("UNCHECKED_CAST")
        return viewModelProvider.invoke() as T
    }

}
