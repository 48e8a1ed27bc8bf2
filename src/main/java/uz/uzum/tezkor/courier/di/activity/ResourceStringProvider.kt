package uz.uzum.tezkor.courier.di.activity

import android.content.Context
import app.resources4.SessionSettings
import uz.uzum.tezkor.courier.NotificationConstants

class ResourceStringProvider(private val context: Context) : SessionSettings {
    /**
     * Resolves the string resource through the held context on every call.
     */
    override fun getString(): String {
        return context.getString(NotificationConstants.Strings.stringRes)
    }
}
