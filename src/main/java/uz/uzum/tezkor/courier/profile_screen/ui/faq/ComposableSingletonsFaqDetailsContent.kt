/*
 * Holds a composable lambda that renders FaqDetailsContent for one hard-coded item, the same
 * contentId and article as the first list sample, with a back handler that does nothing.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import androidx.compose.runtime.Composable
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsFaqDetailsContent {
    // Sample FAQ item shown in the details screen
    val `detailsContentLambda`: @Composable () -> Unit = {
        FaqDetailsContent(
            item = FaqContent.FaqItem(
                contentId = "24d06af6-57e1-4bbe-b692-c549c19d2505",
                article = FaqContent.FaqItem.FaqArticle(
                    "Если клиента нет на адресе, то необходимо подождать 10 минут",
                    "https://ya.ru/",
                    "Клиент не отвечает"
                )
            ),
            onBack = { })
    }
}
