/*
 * Reads a float stored under a dimension resource id, using the Context of the current
 * composition.
 */
package zendesk.ui.android.compose.utils

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

@Composable
internal fun floatResources(@DimenRes id: Int): Float {
    return ResourcesCompat.getFloat(LocalContext.current.resources, id)
}
