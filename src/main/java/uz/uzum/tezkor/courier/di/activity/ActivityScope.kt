/*
 * Runtime-retained javax.inject scope annotation giving marked bindings one instance per
 * component.
 */
package uz.uzum.tezkor.courier.di.activity

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
