package uz.uzum.tezkor.courier.banner

/**
 * Места, где требуется загрузка баннера
 * */
enum class BannerPlace {

    /**
     * Окно активации смены
     * */
    SHIFT_ACTIVATION,

    /**
     * Внутри активированной смены, если у курьера нет заказов
     * */
    ACTIVE_SHIFT_NO_ORDERS

}
