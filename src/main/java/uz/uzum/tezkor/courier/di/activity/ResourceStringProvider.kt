/*
 * Answers getString with the app name string resource, resolved through the given Context and so
 * following that context's resource configuration.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Context
import app.resources4.SessionSettings
import uz.uzum.tezkor.courier.R

class ResourceStringProvider(private val context: Context) : SessionSettings {
    override fun getString(): String {
        return context.getString(R.string.app_name)
    }
}
