/*
 * Holds a composable lambda that shows the FAQ list composable inside a full-size column, fed with
 * two hard-coded sample items and a click handler that does nothing, so the list layout can be
 * rendered without live data.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsFaqContent {
    // Sample FAQ list shown in a full-size column
    val `contentLambda`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // The fully qualified name is needed because the imported presentation type FaqContent
            // has the same simple name as this composable, and an explicit import takes priority
            // over a declaration in the same package, so an unqualified call would resolve to the
            // type instead.
            uz.uzum.tezkor.courier.profile_screen.ui.faq.FaqContent(
                items = listOf(
                    FaqContent.FaqItem(
                        contentId = "24d06af6-57e1-4bbe-b692-c549c19d2505",
                        article = FaqContent.FaqItem.FaqArticle(
                            "Если клиента нет на адресе, то необходимо подождать 10 минут",
                            "https://ya.ru/",
                            "Клиент не отвечает"
                        )
                    ),
                    FaqContent.FaqItem(
                        contentId = "bafcfa17-dfc1-4712-a2ce-e7da49c43118",
                        article = FaqContent.FaqItem.FaqArticle(
                            "Ложка берит, еда в рот суват",
                            "https://ya.ru/",
                            "Как утилизировать заказ"
                        )
                    )
                ),
                onClick = { })
        }
    }
}
