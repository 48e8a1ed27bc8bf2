/*
 * Reads the disposal instruction URL from the config snapshot and falls back to a built-in default
 * link when the key is absent.
 */
package uz.uzum.tezkor.courier.domain

import app.courier.home.ConfigSnapshot

class OrderDisposalConfig(
    private val configRepository: ConfigSnapshot
) {
    fun getDisposalInstructionUrl(): String {
        return configRepository.getString("order_disposal_instruction_url")
            ?: "https://wiki.example/order-disposal"
    }
}
