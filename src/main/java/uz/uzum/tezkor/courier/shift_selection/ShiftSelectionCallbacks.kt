/*
 * Actions the host implements: close, retry, continue and selecting a bonus by id.
 */
package uz.uzum.tezkor.courier.shift_selection

interface ShiftSelectionCallbacks {
    fun onClose()
    fun onRetry()
    fun onContinue()
    fun onBonusSelected(bonusId: String)
}
