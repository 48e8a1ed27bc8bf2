/*
 * Supplies activity navigation objects: the start-handler container built from three handler
 * sources, NavigationManager bound to AppNavigatorImpl, and the Cicerone Router taken from its
 * Cicerone holder.
 */
package uz.uzum.tezkor.courier.di.activity

import dagger.Module
import entry.EntryPointIntentHandler
import orders.di.HandlerList
import uz.uzum.tezkor.courier.navigation.AppNavigatorImpl
import uz.uzum.tezkor.courier.navigation.NavigationManager
import uitest.UiTestHandlers

@Module
class NavigationModule {

    fun provideActivityStartHandlers(
        deeplinkActivityStartHandler: EntryPointIntentHandler,
        orderHandlers: HandlerList,
        uiTestHandlers: UiTestHandlers,
    ): ActivityStartHandlers = ActivityStartHandlers(
        deeplinkActivityStartHandler = deeplinkActivityStartHandler,
        orderHandlers = orderHandlers,
        uiTestHandlers = uiTestHandlers
    )

    /**
     * Returns the given AppNavigatorImpl itself, typed as NavigationManager; no wrapper is
     * created.
     */
    fun provideNavigationManager(impl: AppNavigatorImpl): NavigationManager = impl

    fun provideCiceroneRouter(cicerone: com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router>): com.github.terrakok.cicerone.Router = cicerone.router
}
