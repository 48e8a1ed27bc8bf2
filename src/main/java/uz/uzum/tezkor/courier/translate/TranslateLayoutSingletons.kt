package uz.uzum.tezkor.courier.translate

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each val is one shared lambda with fixed text and no-op callbacks. The variants differ mainly in
 * which TranslateState fields they set.
 */
internal object TranslateLayoutSingletons {

    internal val layoutStandard:
        @Composable () -> Unit =
        @Composable {
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                state = TranslateState(
                    text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж"
                ),
                onToggle = {},
                onTranslate = {},
                customerCommentLabel = "Комментарий от клиента:"
            )
        }

    internal val layoutLong:
        @Composable () -> Unit =
        @Composable {
            // The text is the standard comment repeated twice, joined by "\n", which gives a
            // longer two-line body than layoutStandard. customerCommentLabel is omitted, so
            // TranslateLayout's default is used.
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                state = TranslateState(
                    text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж\nОставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж"
                ),
                onToggle = {},
                onTranslate = {}
            )
        }

    internal val layoutNotAvailable:
        @Composable () -> Unit =
        @Composable {
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                state = TranslateState(
                    text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж",
                    translateUnavailable = true
                ),
                onToggle = {},
                onTranslate = {}
            )
        }

    internal val layoutLoading:
        @Composable () -> Unit =
        @Composable {
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                state = TranslateState(
                    text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж",
                    isTranslating = true
                ),
                onToggle = {},
                onTranslate = {}
            )
        }

    internal val layoutTranslated:
        @Composable () -> Unit =
        @Composable {
            // This is the only variant that sets translatedText, and it pairs it with
            // isTranslatedShown = true.
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                state = TranslateState(
                    isTranslatedShown = true,
                    text = "Оставьте заказ.",
                    translatedText = "Buyurtmangizni qoldiring.",
                ),
                onToggle = {},
                onTranslate = {}
            )
        }
}
