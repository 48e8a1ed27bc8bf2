package uz.uzum.tezkor.courier.orders.domain

import app.courier.home.ConfigSnapshot

/**
 * Translation settings for orders, read from the config repository.
 */
public class OrdersTranslationConfig(
    private val configRepository: ConfigSnapshot,
) {
    /**
     * Address comment translation mode.
     */
    public fun getAddressCommentTranslationMode(): AddressCommentTranslationMode {
        // Try to get from config first
        val configValue = configRepository.getString("order_address_comment_translation_mode")
        // Exact, case-sensitive match: null, other casing or any other string falls through to the
        // default mode.
        return when (configValue) {
            "Disabled" -> AddressCommentTranslationMode.Disabled
            "OpenTranslatorButton" -> AddressCommentTranslationMode.OpenTranslatorButton
            else -> null
        } ?: addressCommentTranslationMode // Missing or unknown value: use the default mode
    }

    /**
     * Config strings are mapped explicitly, so renaming a constant does not change which config
     * values match.
     */
    public enum class AddressCommentTranslationMode {
        Disabled,
        OpenTranslatorButton
    }
}
