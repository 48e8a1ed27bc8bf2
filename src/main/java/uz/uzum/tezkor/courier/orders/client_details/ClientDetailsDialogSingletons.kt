/*
 * Supplies four fixed states of the client details dialog by pairing a two-item or empty address
 * detail list with an empty or translated note. Each state is a composable function wrapped by a
 * private object whose invoke operator calls it. Each is then exposed through a val lambda that
 * calls that invoke. The vals are initialized once, when the enclosing object is first accessed.
 */
package uz.uzum.tezkor.courier.orders.client_details

import androidx.compose.runtime.Composable
import uz.uzum.tezkor.courier.translate.TranslateState

// Holds the cached composable lambdas showing the client details dialog with sample data.
private object ClientDetailsDialogSingletons {
	@Composable
	internal fun ClientDetailsDialogPreviewWithItems() {
		// Both entries share the value "1" and differ only in their label resource, resIdF then
		// resIdG.
		val items = listOf(
			AddressDetailsUI(
				labelId = ClientDetailsResources.StringRes.resIdF,
				value = "1"
			),
			AddressDetailsUI(
				labelId = ClientDetailsResources.StringRes.resIdG,
				value = "1"
			)
		)

		// TranslateState is built from a single empty string here, unlike the full text,
		// translation and translated flag used in the next two variants.
		ClientDetailsDialog(
			clientName = "Иван П.",
			clientAddress = "Город, Примерный район, ул. Образцовая, 1",
			translateState = TranslateState(""),
			addressDetails = items,
		)
	}
	private object ClientDetailsDialogPreviewWithItemsLambda {
		@Composable
		operator fun invoke() = ClientDetailsDialogPreviewWithItems()
	}
    val `previewWithItemsLambda` = @Composable { ClientDetailsDialogPreviewWithItemsLambda() }

	@Composable
	internal fun ClientDetailsDialogPreviewWithItemsAndNote() {
		val items = listOf(
			AddressDetailsUI(
				labelId = ClientDetailsResources.StringRes.resIdF,
				value = "1"
			),
			AddressDetailsUI(
				labelId = ClientDetailsResources.StringRes.resIdG,
				value = "1"
			)
		)

		// Passing translated = true with both texts shows the dialog in its translated state,
		// alongside the same two items as the previous variant.
		ClientDetailsDialog(
			clientName = "Иван П.",
			clientAddress = "Город, Примерный район, ул. Образцовая, 1",
			translateState = TranslateState(
				text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж",
				translate = "Buyurtmani eshik yonida qoldiring. Kirayotganingizda, o'ngdagi birinchi eshik -1-qavatga tushadi",
				translated = true,
			),
			addressDetails = items,
		)
	}
	private object ClientDetailsDialogPreviewWithItemsAndNoteLambda {
		@Composable
		operator fun invoke() = ClientDetailsDialogPreviewWithItemsAndNote()
	}
    val `previewWithItemsAndNoteLambda` = @Composable { ClientDetailsDialogPreviewWithItemsAndNoteLambda() }

	@Composable
	internal fun ClientDetailsDialogPreviewEmptyWithNote() {
		// An empty list shows the dialog with no address detail rows while keeping the translated
		// note.
		val items = listOf<AddressDetailsUI>()

		ClientDetailsDialog(
			clientName = "Иван П.",
			clientAddress = "Город, Примерный район, ул. Образцовая, 1",
			translateState = TranslateState(
				text = "Оставьте заказ, пожалуйста, возле двери. Как войдете, первая дверь направо, вниз на -1 этаж",
				translate = "Buyurtmani eshik yonida qoldiring. Kirayotganingizda, o'ngdagi birinchi eshik -1-qavatga tushadi",
				translated = true,
			),
			addressDetails = items,
		)
	}
	private object ClientDetailsDialogPreviewEmptyWithNoteLambda {
		@Composable
		operator fun invoke() = ClientDetailsDialogPreviewEmptyWithNote()
	}
    val `previewEmptyWithNoteLambda` = @Composable { ClientDetailsDialogPreviewEmptyWithNoteLambda() }

	@Composable
	internal fun ClientDetailsDialogPreviewEmpty() {
		val items = listOf<AddressDetailsUI>()

		// Both inputs are minimal here: no detail rows, and the same empty-string TranslateState
		// as the first variant.
		ClientDetailsDialog(
			clientName = "Иван П.",
			clientAddress = "Город, Примерный район, ул. Образцовая, 1",
			translateState = TranslateState(""),
			addressDetails = items,
		)
	}
	private object ClientDetailsDialogPreviewEmptyLambda {
		@Composable
		operator fun invoke() = ClientDetailsDialogPreviewEmpty()
	}
    val `previewEmptyLambda` = @Composable { ClientDetailsDialogPreviewEmptyLambda() }

}
