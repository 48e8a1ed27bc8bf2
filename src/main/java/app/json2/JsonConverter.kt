/*
 * Declares JSON decoding by target class or by a Rudder type adapter, and encoding through an
 * adapter.
 */
package app.json2

import com.rudderstack.rudderjsonadapter.RudderTypeAdapter

interface JsonConverter {
    fun fromJson(json: String, resultClass: Class<*>): Any

    fun fromJsonWithAdapter(json: String, typeAdapter: RudderTypeAdapter): Any

    fun toJson(obj: Any, typeAdapter: RudderTypeAdapter): String
}
