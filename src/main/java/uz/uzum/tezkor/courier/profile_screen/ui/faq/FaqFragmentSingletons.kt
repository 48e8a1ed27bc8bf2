/*
 * Keeps composable lambdas as shared object fields, and faqFragmentLambda draws the FAQ error
 * screen inside UzumTheme.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import androidx.compose.runtime.Composable
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

object FaqFragmentSingletons {

    val faqErrorLambda: @Composable (() -> Unit) = {
        FaqError()
    }

    val faqFragmentLambda: @Composable (() -> Unit) = {
        UzumTheme(content = faqErrorLambda)
    }
}
