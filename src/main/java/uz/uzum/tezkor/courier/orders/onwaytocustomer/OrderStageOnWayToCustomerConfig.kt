/*
 * Declares a setting that picks one of two address-comment translation modes: Disabled or
 * OpenTranslatorButton.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer

interface OrderStageOnWayToCustomerConfig {

    val addressCommentTranslationMode: AddressCommentTranslationMode


    enum class AddressCommentTranslationMode {
        Disabled,
        OpenTranslatorButton,
    }

}
