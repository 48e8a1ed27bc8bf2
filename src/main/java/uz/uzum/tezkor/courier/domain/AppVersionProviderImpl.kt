/*
 * Returns a hard-coded version name, so changing it means editing this literal.
 */
package uz.uzum.tezkor.courier.domain

class AppVersionProviderImpl : AppVersionProvider {
    override fun getVersionName(): String {
        return "1.47.8"
    }
}
