/*
 * Holds five prebuilt composable lambdas, each drawing TranslateLayout with 40 dp padding and text
 * and translate click handlers that do nothing. Each one builds its own TranslateState, so they
 * cover the standard, long, unavailable, loading and translated cases. Four variants reuse the
 * same delivery comment as their text. Each value is created once, when the object is first used,
 * and is then reused.
 */
package uz.uzum.tezkor.courier.translate

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TranslateLayoutSingletons {

    /**
     * This is the only variant that passes headerText; the other four fall back to
     * TranslateLayout's default header.
     */
    internal val layoutStandard:
        @Composable () -> Unit =
        @Composable {
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                translateState = TranslateState(
                    text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж"
                ),
                onTextClick = {},
                onTranslateClick = {},
                headerText = "Комментарий от клиента:"
            )
        }

    internal val layoutLong:
        @Composable () -> Unit =
        @Composable {
            // The text is the standard comment repeated twice, joined by "\n", which gives a
            // longer two-line body than layoutStandard. headerText is omitted, so
            // TranslateLayout's default is used.
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                translateState = TranslateState(
                    text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж\nОставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж"
                ),
                onTextClick = {},
                onTranslateClick = {}
            )
        }

    /**
     * The text matches layoutStandard, translationNotAvailable is set and every other
     * TranslateState field keeps its default, so this flag alone sets this case apart.
     */
    internal val layoutNotAvailable:
        @Composable () -> Unit =
        @Composable {
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                translateState = TranslateState(
                    text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж",
                    translationNotAvailable = true
                ),
                onTextClick = {},
                onTranslateClick = {}
            )
        }

    /**
     * The text matches layoutStandard and only loading is set, so the in-progress state is shown
     * apart from the translated and unavailable flags.
     */
    internal val layoutLoading:
        @Composable () -> Unit =
        @Composable {
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                translateState = TranslateState(
                    text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж",
                    loading = true
                ),
                onTextClick = {},
                onTranslateClick = {}
            )
        }

    /**
     * The source text here is a short sentence rather than the full delivery comment the other
     * variants use.
     */
    internal val layoutTranslated:
        @Composable () -> Unit =
        @Composable {
            // This is the only variant that sets translate, and it pairs it with
            // translated = true.
            TranslateLayout(
                modifier = Modifier.padding(40.dp),
                translateState = TranslateState(
                    translated = true,
                    text = "Оставьте заказ.",
                    translate = "Buyurtmangizni qoldiring.",
                ),
                onTextClick = {},
                onTranslateClick = {}
            )
        }
}
