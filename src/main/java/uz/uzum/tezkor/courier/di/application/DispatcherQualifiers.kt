package uz.uzum.tezkor.courier.di.application

import javax.inject.Qualifier

/**
 * The qualifiers that tell CoroutineDispatchersModule's three dispatcher bindings apart.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
