/*
 * Builds a private composable lambda calling UzumFullscreenLoader with all defaults.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.runtime.Composable

object UzumFullscreenLoaderComposables {

    private val content: @Composable () -> Unit = {
        UzumFullscreenLoader(
        )
    }
}
