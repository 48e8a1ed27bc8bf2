/*
 * Supplies the profile with the app version name, read from AppVersionProvider on every call
 * rather than cached.
 */
package uz.uzum.tezkor.courier.di.activity

import profile.ProfileApplicationInfo
import uz.uzum.tezkor.courier.domain.AppVersionProvider

class ProfileApplicationInfoAdapter(private val appConfig: AppVersionProvider) :
    ProfileApplicationInfo {
    override fun getVersionName(): String {
        return appConfig.getVersionName()
    }
}
