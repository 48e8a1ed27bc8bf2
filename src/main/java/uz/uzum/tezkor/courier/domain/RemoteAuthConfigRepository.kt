/*
 * Supplies auth settings to ActivityDependenciesHolder, mostly from remote config, with built-in
 * fallbacks for missing keys. The client ID depends on the selected base URL type. The realm and
 * country phone codes come from remote config, and the GDPR and terms links are fixed strings.
 * Country codes arrive as JSON and are mapped to CountryDto, and any parse failure is reported to
 * analytics.
 */
package uz.uzum.tezkor.courier.domain

import auth.ActivityDependenciesHolder
import auth.CountryDto
import com.google.gson.Gson
import app.courier.home.ConfigReader
import app.courier.home.ExperimentalRemoteConfig
import uz.uzum.tezkor.courier.FirebaseRudderAnalytics
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase.SelectedBaseUrlType

@OptIn(ExperimentalRemoteConfig::class)
class RemoteAuthConfigRepository(
    private val remoteConfigRepository: ConfigReader,
    private val gson: Gson,
    private val analyticsReporter: FirebaseRudderAnalytics,
    private val getSelectedBaseUrlUsecase: GetSelectedBaseUrlUsecase
) : ActivityDependenciesHolder {
    override fun getClientId(): String {
        // Dev and stable share one built-in client ID. Only production reads remote config, and it
        // falls back to the built-in production ID when the key is absent.
        return when (getSelectedBaseUrlUsecase.getSelectedBaseUrlType()) {
            SelectedBaseUrlType.DEV, SelectedBaseUrlType.STABLE -> "<dev-client-id>"
            SelectedBaseUrlType.PRODUCTION -> {
                remoteConfigRepository.getString(
                    "auth_production_client_id"
                ) ?: "<production-client-id>"
            }
        }
    }

    /**
     * When remote config has no auth_realm value, the realm defaults to courier.
     */
    override fun getRealm(): String = remoteConfigRepository.getString("auth_realm")
        ?: "courier"

    override fun getGdprUrl() = gdprUrl

    override fun getCourierTermsUrl() = courierTermsUrl

    /**
     * Returns null both when the key is missing and when parsing or mapping throws, so callers
     * cannot tell the two cases apart.
     */
    override fun getCountryPhoneCodes(): List<CountryDto>? {
        val counries = remoteConfigRepository.getString(
            "country_phone_codes"
        ) ?: return null
        return try {
            // Each parsed country is copied field by field into a CountryDto, keeping the order of
            // the JSON list.
            gson.fromJson(counries, CountryRemoteConfigResponse::class.java).getCountries()
                .map { country ->
                    CountryDto(
                        code = country.getCode(),
                        name = country.getName(),
                        flag = country.getFlag(),
                        mask = country.getMask()
                    )
                }
        } catch (e: Exception) {
            analyticsReporter.reportError(e)
            null
        }
    }

    private val gdprUrl = "https://courierapp.example/gdpr"
    private val courierTermsUrl = "https://courierapp.example/courier-terms"
}
