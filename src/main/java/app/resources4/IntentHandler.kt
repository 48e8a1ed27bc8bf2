/*
 * Handles Android intents and deeplink strings, and accepts null for each.
 */
package app.resources4

import android.content.Intent

public interface IntentHandler {
  public val isReady: Boolean

  public fun handleIntent(intent: Intent?)
  public fun canHandle(intent: Intent?): Boolean
  public fun openDeeplink(deeplink: String?)
}
