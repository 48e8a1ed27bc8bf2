package uz.uzum.tezkor.courier.di.application

import inject.InjectionMarker

/**
 * Runtime retention keeps the annotation readable by reflection. The component is scoped with
 * CourierScope, not this one.
 */
@InjectionMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
