/*
 * Implements ApplicationIdInfo holding an AppVersionProvider and declares no members of its own.
 */
package uz.uzum.tezkor.courier.di.activity

import disposal.ApplicationIdInfo
import uz.uzum.tezkor.courier.domain.AppVersionProvider

class ApplicationIdInfoImpl(
    private val appConfig: AppVersionProvider
) : ApplicationIdInfo
