/*
 * Models the logistic group list as one of four states: idle, error, loading, or loaded with its
 * groups. Each state's toString gives a short label instead of the default text.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

sealed interface LogisticGroupsState {
    data object IdleState : LogisticGroupsState {
        override fun toString(): String = "Idle"
    }

    data object ErrorState : LogisticGroupsState {
        override fun toString(): String = "Error"
    }


    data object LoadingState : LogisticGroupsState {
        override fun toString(): String = "Loading"
    }

    /**
     * A loaded state may carry no selection count, since it defaults to null.
     */
    data class LoadedState(
        val logisticGroups: List<ShiftSelectionLogisticGroup>,
        val selectedLogisticGroupsCount: Int? = null
    ) : LogisticGroupsState {
        override fun toString(): String =
            "Data(logisticGroups=$logisticGroups, selectedLogisticGroupsCount=$selectedLogisticGroupsCount)"
    }
}
