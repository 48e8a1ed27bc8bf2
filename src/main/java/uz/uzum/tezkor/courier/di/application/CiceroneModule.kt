package uz.uzum.tezkor.courier.di.application

import dagger.Module
import dagger.Provides

@Module
class CiceroneModule {
    /**
     * Unscoped, so each injection calls com.github.terrakok.cicerone.Cicerone.create() again.
     */
    @Provides
    fun provideCicerone(): com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router> = com.github.terrakok.cicerone.Cicerone.create()

    /**
     * The router comes from whichever instance is passed in.
     */
    @Provides
    fun provideRouter(cicerone: com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router>): com.github.terrakok.cicerone.NavigatorHolder = cicerone.getNavigatorHolder()
}
