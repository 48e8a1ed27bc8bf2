/*
 * Keys a URI by its string form; android.resource URIs also get the current night-mode bits of
 * uiMode appended, so day and night resources get different keys.
 */
package coil.cache.keys

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import android.content.res.Configuration

internal class UriCacheKeyer : CacheKeyer<Uri> {

  override fun key(data: Uri, options: Options): String {
    if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
      return data.toString() + '-' + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
    return data.toString()
  }
}
