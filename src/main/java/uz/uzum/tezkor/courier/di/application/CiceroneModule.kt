package uz.uzum.tezkor.courier.di.application

import dagger.Module
import dagger.Provides

@Module
class CiceroneModule {
    /**
     * Unscoped, so each injection calls l3.d_2.b.a() again.
     */
    @Provides
    fun provideCicerone(): l3.d_2 = l3.d_2.b.a()

    /**
     * The router comes from whichever instance is passed in.
     */
    @Provides
    fun provideRouter(cicerone: l3.d_2): l3.j_2 = cicerone.a()
}
