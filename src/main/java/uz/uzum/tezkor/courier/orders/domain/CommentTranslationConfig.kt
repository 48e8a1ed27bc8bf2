package uz.uzum.tezkor.courier.orders.domain

/** Translation mode for address comments; translation is turned off. */
val addressCommentTranslationMode: OrdersTranslationConfig.AddressCommentTranslationMode =
    OrdersTranslationConfig.AddressCommentTranslationMode.Disabled
