/*
 * Screen states the codes view model emits and the fragment renders: loading, an error message, or
 * a titled list.
 */
package uz.uzum.tezkor.codes.presentation

import codesmodel.CodesUiModel

sealed class CodesState {
    class Content(val title: String, val items: List<CodesUiModel.CodeItem>) : CodesState()

    class Error(message: String) : CodesState() {
        var message: String = message
            private set
    }

    object Loading : CodesState()
}
