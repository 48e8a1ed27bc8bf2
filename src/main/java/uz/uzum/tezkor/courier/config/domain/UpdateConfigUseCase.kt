/*
 * Fetches the app configuration for this install's version code and Android API level, retrying up
 * to three times, and passes the first config that is not null to the repository. The version code
 * is read once, before the first attempt. Each failed attempt logs the error, yields null and then
 * waits before the next try; if all three fail, nothing is emitted and the call returns normally.
 */
package uz.uzum.tezkor.courier.config.domain

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.delay
import app.courier.logging.Logger
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto
import uz.uzum.tezkor.courier.network.fold

class UpdateConfigUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val context: Context,
    private val configRepository: ConfigRepositoryImpl,
) {
    private fun getVersionCode(): Long {
        val versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0),
                ).longVersionCode
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
            }
        return versionCode
    }

    private val logger = Logger.create("UpdateConfigUseCase")

    suspend fun updateConfig() {
        val versionCode = getVersionCode()

        // Up to three attempts, waiting longer after each failed one.
        repeat(3) {
            val config: AppConfigDto? =
                logisticsCouriersApi.getAppConfig(
                    appVersionCode = versionCode,
                    androidApiLevel = Build.VERSION.SDK_INT.toLong(),
                )
                    .fold(
                        `200` = { dto: AppConfigDto -> dto },
                        unknownError = { error ->
                            logger.logThrowable(error)
                            null
                        },
                    )

            if (config != null) {
                configRepository.emitAppConfig(config)
                // Returning here stops the remaining attempts.
                return
            } else {
                // The index is zero-based, so the waits are 3, 6 and 9 seconds, and the last wait
                // still runs after the final failure.
                delay(3_000 * (it + 1L))
            }
        }
    }
}
