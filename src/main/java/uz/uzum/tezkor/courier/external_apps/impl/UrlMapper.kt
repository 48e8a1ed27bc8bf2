/*
 * Looks up a replacement for a URL in the url_mapping config value, which is read and parsed as a
 * JSON object on every call.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import com.google.gson.Gson
import app.courier.home.ConfigSnapshot
import app.courier.logging.Logger

class UrlMapper(
    private val configRepository: ConfigSnapshot,
    private val gson: Gson
) {
    private val logger = Logger.FACTORY.create("UrlMapper")
    fun mapUrl(originalUrl: String): String? {
        return try {
            val urlMapping = configRepository.getString("url_mapping")
            if (urlMapping != null) {
                val mapping: Map<*, *> = gson.fromJson(urlMapping, Map::class.java)
                mapping[originalUrl] as? String
            } else {
                null
            }
        } catch (e: Exception) {
            logger.logThrowable(e)
            null
        }
    }
}
