/*
 * Creates a ShiftOfferPlugin from the ShiftOfferPluginBase, then binds its router as
 * ShiftOfferNavigator and its repository as ShiftOfferRepository. A ShiftOfferComponent object
 * pairs that plugin with the ShiftEventActiveOrdersAdapter.
 */
package uz.uzum.tezkor.courier.di.activity

import dagger.Module
import dagger.Provides
import app.shift.offer.ShiftOfferComponent
import app.shift.offer.ShiftOfferNavigator
import app.shift.offer.ShiftOfferPlugin
import app.shift.offer.ShiftOfferPluginBase
import app.shift.offer.ShiftOfferRepository

@Module
class RalmeFenActivityModule {

    @Provides
    fun provideRalmeFenRegistry(
        ralmeFenActivityPlugin: ShiftOfferPlugin,
    ): ShiftOfferNavigator = ralmeFenActivityPlugin.router

    @Provides
    fun provideRalmeFenHandler(
        ralmeFenActivityPlugin: ShiftOfferPlugin,
    ): ShiftOfferRepository = ralmeFenActivityPlugin.repository

    /**
     * No scope annotation, so each injection of ShiftOfferPlugin, including those for the router
     * and repository, calls create again.
     */
    @Provides
    fun provideRalmeFenActivityPlugin(
        ralmeFenApplicationPlugin: ShiftOfferPluginBase,
    ): ShiftOfferPlugin {
        return ShiftOfferPlugin.create(ralmeFenApplicationPlugin)
    }

    /**
     * Declared without a return type, so the bound type is ShiftOfferComponent, the anonymous
     * object's single supertype.
     */
    @Provides
    fun provideRalmeFenDependencies(
        ralmeFenActivityPlugin: ShiftOfferPlugin,
        shiftEventActiveOrdersRepository: ShiftEventActiveOrdersAdapter
    ) = object : ShiftOfferComponent {
        override val offer: ShiftOfferPlugin
            get() = ralmeFenActivityPlugin
        override val capability: ShiftEventActiveOrdersAdapter
            get() = shiftEventActiveOrdersRepository
    }
}
