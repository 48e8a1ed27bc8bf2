package app.device

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

fun Context.resourceUri(rawResId: Int): Uri {
  return Uri.Builder()
    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
    .authority(resources.getResourcePackageName(rawResId))
    .appendPath(resources.getResourceTypeName(rawResId))
    .appendPath(resources.getResourceEntryName(rawResId))
    .build()
}
