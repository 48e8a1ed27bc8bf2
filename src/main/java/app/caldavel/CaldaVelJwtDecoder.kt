/*
 * Takes the second dot-separated segment of a token, base64-decodes it and parses it as CaldaVel
 * JSON, returning null on failure.
 */
package app.caldavel

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okio.ByteString.Companion.decodeBase64
import zendesk.logger.Logger

internal class CaldaVelJwtDecoder(private val json: Json) {
    fun decode(jwt: String): CaldaVel? {
        val jwtParts = jwt.split('.')
        // A token without a '.' has no payload part and decodes to null.
        val payload = jwtParts.getOrNull(1) ?: return null

        // Okio's decodeBase64 returns null for invalid input, and that case falls through to an
        // empty string.
        val decodedPayload = payload.decodeBase64()
            ?.string(Charsets.UTF_8)
            .orEmpty()

        // Only SerializationException is caught and logged; any other exception reaches the
        // caller.
        return try {
            json.decodeFromString<CaldaVel>(decodedPayload)
        } catch (e: SerializationException) {
            Logger.d(TAG, e.message)
            null
        }
    }

    companion object {
        private const val TAG = "CaldaVelJwtDecoder"
    }
}
