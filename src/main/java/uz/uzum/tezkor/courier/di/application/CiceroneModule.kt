package uz.uzum.tezkor.courier.di.application

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

@Module
class CiceroneModule {
    /**
     * Unscoped, so each injection calls Cicerone.create() again.
     */
    @Provides
    fun provideCicerone(): Cicerone<Router> = Cicerone.create()

    /**
     * The router comes from whichever instance is passed in.
     */
    @Provides
    fun provideRouter(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()
}
