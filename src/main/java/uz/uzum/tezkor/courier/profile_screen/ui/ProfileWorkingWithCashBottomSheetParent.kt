/*
 * Lets a host fragment hand its ProfileDependencies to the cash bottom sheet.
 */
package uz.uzum.tezkor.courier.profile_screen.ui

import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileDependencies

interface ProfileWorkingWithCashBottomSheetParent {
    val cashSheetPresenter: ProfileDependencies
}
