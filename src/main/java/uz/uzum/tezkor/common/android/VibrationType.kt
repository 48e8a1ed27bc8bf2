/*
 * Names two vibration kinds, a default one and one for errors.
 */
package uz.uzum.tezkor.common.android

enum class VibrationType {
    Default,
    Error
}
