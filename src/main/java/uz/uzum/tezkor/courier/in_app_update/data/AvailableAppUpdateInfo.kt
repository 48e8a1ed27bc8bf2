package uz.uzum.tezkor.courier.in_app_update.data

/**
 * Update info reduced to a version code and a three-state install status; OTHER covers every
 * remaining stage.
 */
sealed interface AvailableAppUpdateInfo {
    enum class InstallStatus {
        /**
         * Value indicating that an install has not yet been started. */
            NOT_STARTED,

        /**
         * Value indicating that an install has been completely downloaded and is ready to be
         * installed. */
            DOWNLOADED,

        /** Value indicating some other stage of an install. */
            OTHER,
    }

    val installStatus: InstallStatus
    val versionCode: Long
}
