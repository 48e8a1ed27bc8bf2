package di

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

/** What the shift bonuses sheet takes from its host activity. */
interface ShiftBonusesDetailsDependencies {
    val couriersApi: LogisticsCouriersApi

    /** Implemented by the activity that shows the sheet. */
    interface Provider : ShiftBonusesDetailsDependencies
}
