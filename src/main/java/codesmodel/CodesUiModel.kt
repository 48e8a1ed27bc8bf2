package codesmodel

/** The rows of the codes sheet's list. */
sealed class CodesUiModel {
    /** A country: [id] is its code joined with its flag, [vendorCode] the dialling code shown under [title]. */
    data class CodeItem(val id: String, val title: String, val vendorCode: String) : CodesUiModel()
}
