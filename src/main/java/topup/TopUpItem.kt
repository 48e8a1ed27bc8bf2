package topup

import androidx.annotation.DrawableRes

/** One way to top up the balance on the choice screen; [type] is a TypeTopUp name. */
data class TopUpItem(
    val type: String,
    val title: String,
    @DrawableRes val icon: Int,
    val description: String,
)
