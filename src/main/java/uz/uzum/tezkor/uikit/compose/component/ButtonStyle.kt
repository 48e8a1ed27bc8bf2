package uz.uzum.tezkor.uikit.compose.component

/** Color scheme of a PrimaryButton: filled (PURPLE, RED, BLUE, GREY) or white with colored text. */
enum class ButtonStyle {
    PURPLE,
    RED,
    BLUE,
    GREY,
    WHITE,
    WHITE_BLUE,
    WHITE_RED,
}
