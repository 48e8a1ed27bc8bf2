package app.blocking

import android.content.Context
import app.courier.home.ConfigSnapshot

/**
 * What the block reason provider takes from the navigation component.
 */
interface NavigationCallbacks {
    val context: Context
    val configString: ConfigString

    fun getConfigSource(): ConfigSnapshot
}
