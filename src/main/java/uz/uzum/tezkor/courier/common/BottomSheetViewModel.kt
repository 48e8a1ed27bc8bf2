/*
 * Declares a ViewModel subclass with no state or methods of its own.
 */
package uz.uzum.tezkor.courier.common

import androidx.lifecycle.ViewModel

class BottomSheetViewModel : ViewModel()
