/*
 * Exposes the orders-wide address comment translation setting to the on-way-to-customer stage in
 * that stage's own type, mapping each mode to the mode of the same name.
 */
package uz.uzum.tezkor.courier.orders.di

import uz.uzum.tezkor.courier.orders.domain.OrdersTranslationConfig
import uz.uzum.tezkor.courier.orders.onwaytocustomer.OrderStageOnWayToCustomerConfig

/**
 * Maps [OrdersTranslationConfig] to the `onwaytocustomer` stage's
 * [OrderStageOnWayToCustomerConfig] contract.
 */
internal class OrderStageOnWayToCustomerConfigAdapter(
    private val translationConfig: OrdersTranslationConfig,
) : OrderStageOnWayToCustomerConfig {

    /**
     * The value is recomputed from translationConfig on every read, never stored; because the when
     * has no else branch, a mode added to OrdersTranslationConfig must be mapped here before this
     * compiles.
     */
    override val addressCommentTranslationMode: OrderStageOnWayToCustomerConfig.AddressCommentTranslationMode
        get() = when (translationConfig.getAddressCommentTranslationMode()) {
            OrdersTranslationConfig.AddressCommentTranslationMode.Disabled ->
                OrderStageOnWayToCustomerConfig.AddressCommentTranslationMode.Disabled

            OrdersTranslationConfig.AddressCommentTranslationMode.OpenTranslatorButton ->
                OrderStageOnWayToCustomerConfig.AddressCommentTranslationMode.OpenTranslatorButton
        }
}
