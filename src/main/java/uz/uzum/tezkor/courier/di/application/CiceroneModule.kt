package uz.uzum.tezkor.courier.di.application

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

@Module
class CiceroneModule {
    private val ciceroneInstance: Cicerone<Router> = Cicerone.create()

    /**
     * Unscoped, but every injection gets the one instance held by this module.
     */
    @Provides
    fun provideCicerone(): Cicerone<Router> = ciceroneInstance

    /**
     * The router comes from whichever instance is passed in.
     */
    @Provides
    fun provideRouter(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()
}
