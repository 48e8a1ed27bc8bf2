package uz.uzum.tezkor.uikit.compose.component.bill

/**
 * The explanation behind a bill row's info icon: a click on the row hands its [title] and
 * [message] to the screen.
 */
data class BillDetails(
    val title: String,
    val message: String,
)
