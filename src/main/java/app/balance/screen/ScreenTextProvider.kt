/*
 * Supplies the three strings a screen shows: title, subtitle and button label.
 */
package app.balance.screen

interface ScreenTextProvider {
    val title: String
    val subtitle: String
    val buttonText: String
}
