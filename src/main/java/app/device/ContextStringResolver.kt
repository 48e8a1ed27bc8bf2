/*
 * Resolves formatted strings from Android resources through the given Context.
 */
package app.device

import android.content.Context

class ContextStringResolver(private val context: Context) : StringResolver {

  override fun format(id: Int, vararg args: Any): String {
    return context.getString(id, *args)
  }
}
