package uz.uzum.tezkor.courier.auth.domain

import authapi.ActivityDependenciesHolder
import app.codes.model2.CodesDomainModel
import phoneui.PhoneRes.PhoneStrings
import uz.uzum.tezkor.common.extensions.lazyNone
import uz.uzum.tezkor.phone.di.PhoneConfigs

class PhoneCountryRepository(private val authConfig: ActivityDependenciesHolder) : PhoneConfigs {

    /**
     * Read only when getCountries returns null.
     */
    private val defaultCountries = lazyNone { buildDefaultCountries() }

    /**
     * A single Uzbekistan entry. Its mask has nine "_" slots, for example "90 123 45 67".
     */
    private fun buildDefaultCountries() = listOf(
        CodesDomainModel(
            code = "+998",
            name = CodesDomainModel.CountryName(
                official = "Узбекистан",
                translations = mapOf("ru" to "Узбекистан"),
            ),
            emoji = "🇺🇿",
            mask = "__ ___ __ __",
        ),
    )

    private fun getDefaultCountries() = defaultCountries.value

    override fun getClientId(): String = authConfig.getClientId()

    override fun getRealm(): String = authConfig.getRealm()

    /**
     * Two link spans, terms then policy. Their URLs are read from the holder on every call.
     */
    override fun getHeader(): PhoneConfigs.HeaderConfig = PhoneConfigs.HeaderConfig(
        text = PhoneStrings.headerText,
        spans = listOf(
            PhoneConfigs.HeaderConfig.LinkConfig(
                text = PhoneStrings.termsSpan,
                url = authConfig.getTermsUrl(),
            ),
            PhoneConfigs.HeaderConfig.LinkConfig(
                text = PhoneStrings.policySpan,
                url = authConfig.getPolicyUrl(),
            ),
        ),
    )

    /**
     * Only a null list falls back to the defaults; an empty list gives an empty result. The "ru"
     * translation repeats the official name.
     */
    override fun getLinks(): List<CodesDomainModel> = authConfig.getCountries()?.map { country ->
        CodesDomainModel(
            code = country.code,
            name = CodesDomainModel.CountryName(
                official = country.name,
                translations = mapOf("ru" to country.name),
            ),
            emoji = country.flag,
            mask = country.mask,
        )
    } ?: getDefaultCountries()
}
