package formatting

import dto.MoneyDto
import money.currency.MoneyFormatter

/** A price as the courier sees it: the amount, then the currency symbol. */
fun MoneyFormatter.formatPrice(price: MoneyDto): String =
    formatWithSymbol(price.currency.code, price.value.toSubUnits())
