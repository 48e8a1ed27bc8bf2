/*
 * Shift-screen action callbacks, where only onOpen and onShiftSelected carry data: the disposal
 * screen data and a shift id.
 */
package orders.di

import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData

interface ShiftScreenCallbacks {
    fun onDismiss()
    fun onOpen(screenData: DisposalScreenData)
    fun onConfirm()
    fun onShowDetails()
    fun onRetry()
    fun onShiftSelected(shiftId: String)
    fun onClose()
}
