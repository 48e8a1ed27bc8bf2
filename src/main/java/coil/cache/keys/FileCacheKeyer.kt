/*
 * Keys a file by its path; when the flag is set, appends its last-modified time, e.g.
 * "/a.png:1000".
 */
package coil.cache.keys

import coil.request.Options
import java.io.File

internal class FileCacheKeyer(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyer<File> {

  override fun key(data: File, options: Options): String {
    return if (addLastModifiedToFileCacheKey) {
      "${data.path}:${data.lastModified()}"
    } else {
      data.path
    }
  }
}
