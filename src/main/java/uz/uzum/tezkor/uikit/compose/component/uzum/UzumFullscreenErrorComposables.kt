/*
 * Builds a private composable lambda that renders UzumFullscreenError with a title, a very long
 * subtitle, a button label and the error icon.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.runtime.Composable
import pb.R.drawable as ShadowDimens

object UzumFullscreenErrorComposables {

    /**
     * The subtitle repeats one sentence many times without spaces, giving long unbroken text to
     * wrap. onReloadClick is an empty lambda, so the button has no effect.
     */
    private val content: @Composable () -> Unit = {
        UzumFullscreenError(
            title = "Заголовок",
            subtitle = "Что-то за ошибка произошлаЧто-то за ошибка произошлаЧто-то за ошибка произошлаЧто-то за ошибка произошлаЧто-то за ошибка произошлаЧто-то за ошибка произошлаЧто-то за ошибка произошлаЧто-то за ошибка произошлаЧто-то за ошибка произошлаЧто-то за ошибка произошла",
            buttonText = "Обновить",
            icon = ShadowDimens.errorIcon,
            onReloadClick = {}
        )
    }
}
