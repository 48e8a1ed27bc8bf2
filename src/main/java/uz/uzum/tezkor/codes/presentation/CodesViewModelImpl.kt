/*
 * Loads the codes once when the view model is created and publishes them as screen state. The
 * state starts at Loading. The code then fetches domain codes from the use case, maps them to list
 * items, resolves the title, and replaces the state with Content.
 */
package uz.uzum.tezkor.codes.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import codes.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.device.StringResolver
import uz.uzum.tezkor.codes.domain.CodesUseCase

class CodesViewModelImpl(
    private val codesUseCase: CodesUseCase,
    private val codesConverter: CodeItemMapper,
    private val resourceProvider: StringResolver
): CodesViewModel, ViewModel() {
    /**
     * The StateFlow keeps its last value, so a recreated fragment gets Content at once without
     * triggering another load.
     */
    override val state = MutableStateFlow<CodesState>(CodesState.Loading)

    init {
        // This launches once per view model instance, tied to viewModelScope, so the load is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            val codes = codesUseCase.execute()
            val c = CodesState.Content(
                title = resourceProvider.format(R.string.codes_title),
                items = codesConverter.map(codes)
            )

            state.value =  c
        }
    }
}
