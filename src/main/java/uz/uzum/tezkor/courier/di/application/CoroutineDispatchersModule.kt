package uz.uzum.tezkor.courier.di.application

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.L_2
import kotlinx.coroutines.h0_2

@Module
internal class CoroutineDispatchersModule {
	/**
	 * All three return the same type, so the qualifiers are the only key Dagger can tell them
	 * apart by. Without them the bindings would clash as duplicates.
	 */
	@IoDispatcher
	@Provides
	fun provideIoDispatcher(): L_2 = h0_2.a()

	@DefaultDispatcher
	@Provides
	fun provideDefaultDispatcher(): L_2 = h0_2.b()

	@MainDispatcher
	@Provides
	fun provideMainDispatcher(): L_2 = h0_2.c()

}
