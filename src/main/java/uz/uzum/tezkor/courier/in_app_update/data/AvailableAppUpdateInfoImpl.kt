/*
 * Carries the version code and install status together with the Play Core AppUpdateInfo they
 * accompany.
 */
package uz.uzum.tezkor.courier.in_app_update.data

import com.google.android.play.core.appupdate.AppUpdateInfo

data class AvailableAppUpdateInfoImpl(
    override val versionCode: Long,
    override val installStatus: AvailableAppUpdateInfo.InstallStatus,
    val appUpdateInfo: AppUpdateInfo,
) : AvailableAppUpdateInfo
