/*
 * Reads one boolean config flag to decide whether fake locations are allowed.
 */
package uz.uzum.tezkor.courier.domain

import app.courier.home.ConfigSnapshot

class FakeLocationPolicy(
   private val configRepository: ConfigSnapshot,
) {
   fun isFakeLocationAllowed(): Boolean {
      // A missing or null value yields false, so fake locations stay denied unless set.
      return configRepository.getBoolean(FAKE_LOCATION_IS_FAKE_LOCATION_ALLOWED_KEY) ?: false
   }

   private companion object {
      const val FAKE_LOCATION_IS_FAKE_LOCATION_ALLOWED_KEY =
         "fake_location_is_fake_location_allowed"
   }
}
