package auth

/** The login's settings (RemoteAuthConfigRepository): client, realm, links and countries. */
interface ActivityDependenciesHolder {
    fun getClientId(): String

    fun getRealm(): String

    fun getGdprUrl(): String

    fun getCourierTermsUrl(): String

    fun getCountryPhoneCodes(): List<CountryDto>?
}
