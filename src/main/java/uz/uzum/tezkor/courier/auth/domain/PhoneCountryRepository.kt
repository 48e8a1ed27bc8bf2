/*
 * Adapts the activity dependencies into the phone screen's configuration. Client ID, realm, header
 * and country list are all getters, so each read goes back to authConfig and builds new objects
 * rather than caching them. Countries from authConfig are copied field by field into
 * CodesDomainModel, and a single built-in entry is used only when authConfig gives null. Callers
 * that keep a returned header or list will not see later changes in authConfig until they read the
 * property again.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.ActivityDependenciesHolder
import app.codes.model2.CodesDomainModel
import phoneui.PhoneRes.PhoneStrings
import uz.uzum.tezkor.common.extensions.lazyNone
import uz.uzum.tezkor.phone.di.PhoneConfigs

class PhoneCountryRepository(private val authConfig: ActivityDependenciesHolder) : PhoneConfigs {

    /**
     * Read only when getCountryPhoneCodes returns null.
     */
    private val defaultCountries = lazyNone { buildDefaultCountries() }

    /**
     * Builds one entry with code +998, the same name as the default and under "ru", and a mask of
     * nine underscores grouped 2-3-2-2.
     */
    private fun buildDefaultCountries() = listOf(
        CodesDomainModel(
            code = "+998",
            name = CodesDomainModel.CountryName(
                default = "Узбекистан",
                byLocale = mapOf("ru" to "Узбекистан"),
            ),
            flag = "🇺🇿",
            mask = "__ ___ __ __",
        ),
    )

    private fun getDefaultCountries() = defaultCountries.value

    /**
     * Read through on each access, with no caching.
     */
    override val clientId: String get() = authConfig.getClientId()

    override val realm: String get() = authConfig.getRealm()

    /**
     * Builds a new header on each read, with the terms link first and the policy link second, both
     * URLs taken from authConfig at that moment.
     */
    override val header: PhoneConfigs.HeaderConfig get() = PhoneConfigs.HeaderConfig(
        textRes = PhoneStrings.headerText,
        urls = listOf(
            PhoneConfigs.HeaderConfig.LinkConfig(
                spanRes = PhoneStrings.termsSpan,
                url = authConfig.getCourierTermsUrl(),
            ),
            PhoneConfigs.HeaderConfig.LinkConfig(
                spanRes = PhoneStrings.policySpan,
                url = authConfig.getGdprUrl(),
            ),
        ),
    )

    /**
     * The countries. Only a null list falls back to the defaults; an empty list gives an empty result. The "ru"
     * translation repeats the official name.
     */
    override val links: List<CodesDomainModel> get() = authConfig.getCountryPhoneCodes()?.map { country ->
        CodesDomainModel(
            code = country.code,
            name = CodesDomainModel.CountryName(
                default = country.name,
                byLocale = mapOf("ru" to country.name),
            ),
            flag = country.flag,
            mask = country.mask,
        )
    } ?: getDefaultCountries()
}
