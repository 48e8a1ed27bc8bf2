package formatting

import dto.MoneyDto
import money.currency.MoneyFormatter

/** A price as the courier sees it: the amount, then the currency symbol (the same as [MoneyFormatter.format]). */
fun MoneyFormatter.formatPrice(price: MoneyDto): String = format(price)
