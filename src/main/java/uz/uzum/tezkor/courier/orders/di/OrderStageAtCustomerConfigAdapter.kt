/*
 * Exposes the orders-wide address comment translation setting to the at-customer stage in that
 * stage's own type, mapping each mode to the mode of the same name.
 */
package uz.uzum.tezkor.courier.orders.di

import uz.uzum.tezkor.courier.orders.atcustomer.OrderStageAtCustomerConfig
import uz.uzum.tezkor.courier.orders.domain.OrdersTranslationConfig

/**
 * Maps [OrdersTranslationConfig] to the `atcustomer` stage's
 * [OrderStageAtCustomerConfig] contract.
 */
internal class OrderStageAtCustomerConfigAdapter(
    private val translationConfig: OrdersTranslationConfig,
) : OrderStageAtCustomerConfig {

    /**
     * The getter asks translationConfig on every read instead of caching, so a changed setting
     * shows on the next access; with no else branch, a new source mode breaks compilation until
     * mapped.
     */
    override val addressCommentTranslationMode: OrderStageAtCustomerConfig.AddressCommentTranslationMode
        get() = when (translationConfig.getAddressCommentTranslationMode()) {
            OrdersTranslationConfig.AddressCommentTranslationMode.Disabled ->
                OrderStageAtCustomerConfig.AddressCommentTranslationMode.Disabled

            OrdersTranslationConfig.AddressCommentTranslationMode.OpenTranslatorButton ->
                OrderStageAtCustomerConfig.AddressCommentTranslationMode.OpenTranslatorButton
        }
}
