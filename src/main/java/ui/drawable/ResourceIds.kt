/*
 * Gathers five dimension resource IDs into a private array.
 */
package ui.drawable

import res.R.dimen as ShadowDimens

private val ids = arrayOf(
    ShadowDimens.first,
    ShadowDimens.second,
    ShadowDimens.third,
    ShadowDimens.fourth,
    ShadowDimens.fifth,
)
