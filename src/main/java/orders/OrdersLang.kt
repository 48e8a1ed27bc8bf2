package orders

import resources.R

/** Strings the orders screens name: why the shift can't be finished now (the finish button's tooltip). */
object OrdersLang {
    object OrdersLangIcons {
        @JvmField val Assignment = R.string.shift_finish_active_orders
        @JvmField val Attention = R.string.shift_finish_not_allowed
    }
}
