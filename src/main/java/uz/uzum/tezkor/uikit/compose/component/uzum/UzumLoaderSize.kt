/*
 * Three loader sizes in dp, 12, 24 and 36, read by UzumLoader as the icon size.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

enum class UzumLoaderSize(
    val sizeInDp: Int,
) {
    SMALL(
        sizeInDp = 12
    ),
    MEDIUM(
        sizeInDp = 24
    ),
    LARGE(
        sizeInDp = 36
    )
}
