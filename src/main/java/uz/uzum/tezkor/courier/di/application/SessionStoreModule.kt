/*
 * Supplies ExternalAppsApplicationPlugin by calling its create; being unscoped, each request gets
 * a fresh call's result.
 */
package uz.uzum.tezkor.courier.di.application

import dagger.Module
import dagger.Provides
import app.courier.settings.ExternalAppsApplicationPlugin

@Module
internal class SessionStoreModule {

    @Provides
    fun provideSessionStore(): ExternalAppsApplicationPlugin = ExternalAppsApplicationPlugin.create()
}
