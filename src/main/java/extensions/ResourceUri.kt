package extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/** The android.resource URI of one of the app's own resources, for loaders that take a URI. */
fun resourceUri(context: Context, resourceId: Int): Uri =
    Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resourceId")
