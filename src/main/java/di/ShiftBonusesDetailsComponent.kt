/*
 * Creates the shift bonuses details view model once, on construction, from the couriers API, a
 * money formatter over the context's currency resources, and the label being shown.
 */
package di

import android.content.Context
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.shift_bonuses.presentation.ShiftBonusesDetailsViewModel
import uz.uzum.tezkor.courier.shift_bonuses.ui.ShiftBonusesLabel

/** Builds the shift bonuses sheet's view model for one bonus label. */
internal class ShiftBonusesDetailsComponent(
    api: LogisticsCouriersApi,
    context: Context,
    label: ShiftBonusesLabel,
) {
    val shiftBonusesDetails = ShiftBonusesDetailsViewModel(api, MoneyFormatter(CurrencyResources.create(context)), label)
}
