/*
 * Sorts an available update into one of three decisions by comparing it with the installed version
 * code and the optional required version code.
 */
package uz.uzum.tezkor.courier.in_app_update.domain

class InAppUpdateLogic {

    fun decide(
        currentAppVersionCode: Long,
        availableUpdateVersionCode: Long,
        requiredAppVersionCode: Long?,
    ): InAppUpdateDecision {
        return when {
            availableUpdateVersionCode <= currentAppVersionCode -> {
                InAppUpdateDecision.NO_UPDATE_AVAILABLE
            }

            // For example, with current 5 and required 7, available 8 gives UPDATE_REQUIRED, while
            // available 6 falls through to FLEXIBLE_UPDATE because it cannot meet the requirement.
            requiredAppVersionCode != null &&
                currentAppVersionCode < requiredAppVersionCode &&
                availableUpdateVersionCode >= requiredAppVersionCode -> {
                InAppUpdateDecision.UPDATE_REQUIRED
            }

            else -> {
                InAppUpdateDecision.FLEXIBLE_UPDATE
            }
        }
    }
}
