package resources

/**
 * The resource ids of the shift schedule tab and its goal screens, grouped by the kind of use.
 */
object ShiftScheduleResources {
    object Icons {
        @JvmField val infoIcon = R.drawable.ic_info
        @JvmField val statusIcon = R.drawable.ic_period_active
    }
    object drawable {
        @JvmField val goal_icon = R.drawable.goal_icon
    }
    object Strings {
        @JvmField val income_info_title = R.string.income_info_title
        @JvmField val income_info_message = R.string.income_info_message
    }
}
