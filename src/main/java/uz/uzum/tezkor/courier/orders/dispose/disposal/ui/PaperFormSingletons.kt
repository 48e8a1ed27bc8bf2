/*
 * Holds a PaperFormScreen whose fill-form callback does nothing.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import androidx.compose.runtime.Composable

private val paperFormComposable: @Composable () -> Unit = {
    PaperFormScreen(onFillPaperForm = { })
}
