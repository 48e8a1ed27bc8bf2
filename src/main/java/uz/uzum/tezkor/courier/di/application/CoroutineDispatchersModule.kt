/*
 * Exposes the standard IO, Default and Main dispatchers, each under its own qualifier, since all
 * three share the CoroutineDispatcher type and would otherwise clash as bindings.
 */
package uz.uzum.tezkor.courier.di.application

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal class CoroutineDispatchersModule {
	@IoDispatcher
	@Provides
	fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

	@DefaultDispatcher
	@Provides
	fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

	@MainDispatcher
	@Provides
	fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

}
