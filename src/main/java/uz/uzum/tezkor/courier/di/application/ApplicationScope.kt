/*
 * Runtime-retained scope annotation for bindings held once per scoped component.
 */
package uz.uzum.tezkor.courier.di.application

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
