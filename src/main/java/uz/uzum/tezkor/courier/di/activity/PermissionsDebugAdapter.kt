/*
 * Passes ID checks through to the UI test permissions debug config and returns its nullable answer
 * unchanged, so a null result reaches callers as null.
 */
package uz.uzum.tezkor.courier.di.activity

import uitest.UiTestPermissionsDebugConfig
import app.resources4.IdChecker

class PermissionsDebugAdapter(private val uiTestPermissionsDebugConfig: UiTestPermissionsDebugConfig) :
    IdChecker {
    override fun checkIds(ids: List<String>): Boolean? {
        return uiTestPermissionsDebugConfig.checkIds(ids)
    }
}
