/*
 * Gathers what the return-to-start-point screen takes from its host: config, analytics, image
 * binding, a dismiss callback, the orders API, a map launcher and a coordinate source.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint

import app.courier.settings.MapLauncher

import app.courier.home.ConfigSnapshot

import app.courier.api.CourierOrdersApi

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.location.CoordinateProvider

/**
 * Dependencies contract for Return to Start screen
 */
interface ReturnToStartPointDependencies {
    /**
     * Typed as ConfigSnapshot, unlike what the name suggests.
     */
    val orderRepository: ConfigSnapshot
    val analyticsReporter: AnalyticsEventSink
    val imageBinder: ReturnToStartPointImageBinder
    val callback: ReturnToStartPointCallback
    val permissionChecker: CourierOrdersApi
    val routeRepository: MapLauncher
    val locationProvider: CoordinateProvider
}
