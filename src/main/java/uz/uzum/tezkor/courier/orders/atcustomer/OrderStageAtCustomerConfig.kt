/*
 * Exposes one setting that chooses whether address comments get an open-translator button or none.
 */
package uz.uzum.tezkor.courier.orders.atcustomer

interface OrderStageAtCustomerConfig {
    val addressCommentTranslationMode: AddressCommentTranslationMode

    enum class AddressCommentTranslationMode {
        Disabled,
        OpenTranslatorButton
    }
}
