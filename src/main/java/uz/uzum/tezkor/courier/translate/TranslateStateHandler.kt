package uz.uzum.tezkor.courier.translate

object TranslateStateHandler {
    fun handleTranslateState(
        translateViewModel: TranslateViewModel,
    ) {
        val translateViewState = translateViewModel.state.value
        // Checked in order: translated wins over hasTranslation, and translate() runs only when
        // neither is true.
        when {
            translateViewState.translated -> {
                translateViewModel.retry()
            }

            translateViewState.hasTranslation -> {
                translateViewModel.showResult()
            }

            else -> translateViewModel.translate()
        }
    }
}
