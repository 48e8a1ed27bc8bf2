package uz.uzum.tezkor.courier.orders.atvendor

import app.order.stage.AnalyticsDependencies

/** The parent screen that hands the at-vendor stage its dependencies. */
interface OrderStageAtVendorScreenDependenciesProvider {
    val orderStageAtVendorDependencies: AnalyticsDependencies
}
