/*
 * Declares a javax.inject scope annotation, retained at runtime, for scoped bindings.
 */
package uz.uzum.tezkor.courier.di.application

@javax.inject.Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CourierScope
