package coil.cache.keys

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.util.l_2

internal class UriCacheKeyer : CacheKeyer<Uri> {

  override fun key(data: Uri, options: Options): String {
    // Resource URIs get a suffix derived from the current configuration, so the same URI keys
    // differently across configurations.
    if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
      return data.toString() + '-' + l_2.l(options.context.resources.configuration)
    }
    return data.toString()
  }
}
