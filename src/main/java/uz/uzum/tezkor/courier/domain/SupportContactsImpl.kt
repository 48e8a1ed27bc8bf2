/*
 * Adapts config sources to CourierSettings through getters, so no property is cached. Each one is
 * read again from its source on every access.
 */
package uz.uzum.tezkor.courier.domain

import app.courier.home.ConfigSnapshot
import courier.analytics.CourierSettings
import supportchat.EmbeddedSupportChatEnabledConfig

class SupportContactsImpl(
    private val orderDisposalConfig: OrderDisposalConfig,
    private val configRepository: ConfigSnapshot,
    private val embeddedSupportChatEnabledConfig: EmbeddedSupportChatEnabledConfig
) : CourierSettings {

    /**
     * id carries the same disposal instruction URL that OrderDisposalInstructionRepositoryImpl
     * exposes.
     */
    override val id: String get() = orderDisposalConfig.getDisposalInstructionUrl()

    override val name: String get() = "https://t.me/example_support_bot"

    override val isEnabled: Boolean get() = embeddedSupportChatEnabledConfig.isEnabled()

    /**
     * Null when the snapshot has no config, no support section, or no payoutLink.
     */
    override val token: String? get() = configRepository.config?.support?.payoutLink
}
