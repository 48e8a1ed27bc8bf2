/*
 * Converts user colors between the model type and the serializable persistence type, copying the
 * three color fields one to one.
 */
package zendesk.android.internal.usercolors

import model.UserColors

internal fun UserColors?.toPersistence(): UserColorsPersistence? {
    // A null receiver yields null, so an absent light or dark color set stays absent.
    return this?.let {
        UserColorsPersistence(
            onMessage = it.onMessage,
            onAction = it.onAction,
            onPrimary = it.onPrimary,
        )
    }
}

internal fun UserColorsPersistence?.toModel(): UserColors? {
    return this?.let { 
        UserColors(
            onMessage = it.onMessage,
            onAction = it.onAction,
            onPrimary = it.onPrimary,
        )
    }
}
