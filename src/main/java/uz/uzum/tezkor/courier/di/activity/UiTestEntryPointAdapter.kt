/*
 * Provides a UiTestNavigator built around the entry point IntentHandler it is constructed with.
 */
package uz.uzum.tezkor.courier.di.activity

import app.resources4.IntentHandler
import uitest.UiTestNavigator

class UiTestEntryPointAdapter(
    private val entryPointScreenInteractor: IntentHandler
) : UiTestNavigator
