package uz.uzum.tezkor.courier.support.presentation

import courier.analytics.ShiftFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ObserveSupportItemsUsecase(
    private val chatRepository: ShiftFlowSource,
    private val converter: SupportMenuFactory,
) {

    /**
     * Rebuilds the whole menu on every state emission; the hide flag stays fixed for this flow's
     * lifetime.
     */
    fun observeSupportItems(shouldHideLaunchFenteNor: Boolean): Flow<List<SupportItemPresentation>> {
        return chatRepository.observeUnreadSupportMessagesCount().map {
            converter.buildMenuItems(it, shouldHideLaunchFenteNor).filterNotNull()
        }
    }
}
