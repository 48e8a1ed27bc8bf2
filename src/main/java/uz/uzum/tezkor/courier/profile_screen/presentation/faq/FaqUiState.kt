/*
 * Models the FAQ screen as loading, error or success, where success carries the item list and
 * whether the menu or one item's details is shown. The interface defaults make every flag false.
 * Loading and error each override only their own flag, and success spells out all four.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation.faq

sealed interface FaqUiState {
    data object LoadingState : FaqUiState {
        override fun toString() = "Loading"

        override val isLoading: Boolean
            get() = true
    }

    data class SuccessState(
        val screenMode: ScreenMode,
        val items: List<FaqContent.FaqItem>
    ) : FaqUiState {
        override val isLoading: Boolean
            get() = false

        override val isError: Boolean
            get() = false

        override val isSuccess: Boolean
            get() = true

        /**
         * Computed once from screenMode at construction, so a copy with a new screenMode
         * recomputes it. It is true only in details mode when that article has a link.
         */
        override val hasExternalLink: Boolean = when(screenMode) {
            is ScreenMode.DetailsMode -> {
                screenMode.item.article.externalLink != null
            }
            ScreenMode.MenuMode -> false
        }

        override fun toString(): String = "Success(screenMode=$screenMode, items=$items)"

        sealed interface ScreenMode {
            data object MenuMode : ScreenMode {
                override fun toString(): String = "Menu"
            }

            data class DetailsMode(val item: FaqContent.FaqItem) : ScreenMode {
                override fun toString(): String = "Details(item=$item)"
            }
        }


    }

    data object ErrorState : FaqUiState {
        override fun toString() = "Error"
        override val isError: Boolean
            get() = true
    }

    /**
     * These defaults apply to every state that does not override them.
     */
    val isLoading: Boolean get() = false
    val isError: Boolean get() = false
    val isSuccess: Boolean get() = false
    val hasExternalLink: Boolean get() = false

}
