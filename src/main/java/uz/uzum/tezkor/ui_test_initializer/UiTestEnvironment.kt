/*
 * Declares two environment constants, DEV and STABLE, as a closed set of choices.
 */
package uz.uzum.tezkor.ui_test_initializer

enum class UiTestEnvironment {
    DEV, STABLE
}
