/*
 * Builds an s_2 from an FCM payload, deriving an intent and an open-app flag.
 */
package com.onesignal

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

internal object t_2 {
    fun a(context: Context, fcmPayload: JSONObject): s_2 {
        val parsed = B0_2(context, fcmPayload)
        return s_2(context, parsed.b().b(), c(parsed.a(), fcmPayload))
    }

    /**
     * A null URI gives a null intent without calling OSUtils.P.
     */
    private fun Uri?.b(): Intent? =
        this?.let { OSUtils.P(it) }

    /**
     * For example, false with a non-null k0_2 result gives true.
     */
    private fun c(shouldOpenApp: Boolean, fcmPayload: JSONObject): Boolean =
        shouldOpenApp or (k0_2.a(fcmPayload) != null)
}
