/*
 * Holds a private composable lambda that renders FaqError with its default message.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import androidx.compose.runtime.Composable

object FaqErrorSingletons {

    private val faqErrorPreviewLambda: @Composable (() -> Unit) = {
        FaqError()
    }
}
