package app.balance.screen

import kotlinx.coroutines.flow.Flow

interface BalanceFlowProvider {
    /**
     * The support chat's unread-messages badge text, as the profile screen shows it.
     */
    fun observeSupportUnreadMessages(): Flow<String>
}
