/*
 * Data-class equality on these values decides whether FileCellView redraws a cell.
 */
package courier.filestate

data class FileState(
    val fileName: String = "",
    val fileSize: Long = 0L,
    val textColor: Int = 0,
    val iconColor: Int = 0,
    val backgroundColor: Int = 0,
    val backgroundDrawable: Int? = null
)
