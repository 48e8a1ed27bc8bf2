package uz.uzum.tezkor.courier.di.activity

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import scope.ScopeMarker

/**
 * RUNTIME retention keeps this scope annotation readable through reflection while the app runs.
 */
@ScopeMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
