/*
 * Maps the injected selected base URL to a DEV, STABLE or PRODUCTION type by comparing it with the
 * three known URLs.
 */
package uz.uzum.tezkor.courier.domain

import uz.uzum.tezkor.courier.di.application.CourierScope

@CourierScope
class GetSelectedBaseUrlUsecase(
   private val selectedBaseUrl: String,
   private val baseUrlDev: String,
   private val baseUrlStable: String,
   private val baseUrlProduction: String,
) {
   fun getSelectedBaseUrlType(): SelectedBaseUrlType {
      // Branches are checked in order, so if two known URLs are equal the earlier type wins. For
      // example, dev equal to stable gives DEV.
      return when (selectedBaseUrl) {
         baseUrlDev -> {
            SelectedBaseUrlType.DEV
         }

         baseUrlStable -> {
            SelectedBaseUrlType.STABLE
         }

         baseUrlProduction -> {
            SelectedBaseUrlType.PRODUCTION
         }

         else -> {
            // Any URL that matches none of the three fails here instead of returning a default.
            throw IllegalArgumentException("Selected url is <$selectedBaseUrl>")
         }
      }
   }

   /**
    * Unlike getSelectedBaseUrlType, this never throws for an unknown URL. It just returns false.
    */
   fun isProductionUrl(): Boolean {
      return selectedBaseUrl == baseUrlProduction
   }

   enum class SelectedBaseUrlType {
      DEV,
      STABLE,
      PRODUCTION,
   }
}
