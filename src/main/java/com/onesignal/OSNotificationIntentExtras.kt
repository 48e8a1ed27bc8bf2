package com.onesignal

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds a mutable JSON array and object, each possibly null.
 */
internal data class OSNotificationIntentExtras(
    var dataArray: JSONArray?,
    var jsonData: JSONObject?,
)
