/*
 * Gives access to the app-wide AppComponent and a MapController navigator.
 */
package app.component

import app.map.MapController

interface ComponentProvider {
    fun getAppComponent(): AppComponent
    val navigator: MapController
}
