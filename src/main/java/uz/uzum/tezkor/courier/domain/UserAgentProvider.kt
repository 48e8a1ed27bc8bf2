/*
 * Builds a user-agent string from a fixed prefix and the app version name.
 */
package uz.uzum.tezkor.courier.domain

class UserAgentProvider(
   private val appConfig: AppVersionProvider,
) {
   fun getUserAgent(): String {
      // For example, version name 1.2.3 gives Courier/1.2.3.
      return "$COURIER_SUBSTRING/${appConfig.getVersionName()}"
   }

   private companion object {
      const val COURIER_SUBSTRING = "Courier"
   }
}
