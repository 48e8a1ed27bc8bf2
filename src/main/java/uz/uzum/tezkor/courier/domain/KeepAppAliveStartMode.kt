/*
 * Lists the two start modes that KeepAppAliveStartModeConfig maps its config string onto.
 */
package uz.uzum.tezkor.courier.domain

enum class KeepAppAliveStartMode {
    Immediate, ActiveShift
}
