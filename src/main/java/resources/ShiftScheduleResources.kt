/*
 * Gathers resource ids for the shift schedule screens into nested objects, so callers pick an id
 * by group, such as ShiftScheduleResources.Strings.ok. Each value is marked @JvmField, so Java
 * code reads it as a static field of the nested object without a getter. Each value holds the
 * integer id, not the resolved text, color or size.
 */
package resources

/**
 * The resource ids of the shift schedule tab (schedule screen, shift details sheet, cancellation
 * dialogs) and its goal screens, grouped by the kind of use.
 */
object ShiftScheduleResources {
    /**
     * Two drawable ids grouped as icons; goal_icon is kept apart in the lowercase drawable object
     * below.
     */
    object Icons {
        @JvmField val infoIcon = R.drawable.ic_info
        @JvmField val statusIcon = R.drawable.ic_period_active
    }

    /**
     * The object and field are named like R's own drawable.goal_icon, so call sites read
     * ShiftScheduleResources.drawable.goal_icon.
     */
    object drawable {
        @JvmField val goal_icon = R.drawable.goal_icon
    }

    /**
     * Title, text and button triples: three ids for the shift-cancelled message and three for the
     * case where an active shift cannot be cancelled.
     */
    object StringRes {
        @JvmField val messageTitle = R.string.shift_cancelled_title
        @JvmField val messageText = R.string.shift_cancelled_text
        @JvmField val buttonText = R.string.shift_cancelled_button
        @JvmField val activeShiftTitle = R.string.active_shift_cannot_be_cancelled_title
        @JvmField val activeShiftMessage = R.string.active_shift_cannot_be_cancelled_text
        @JvmField val activeShiftButton = R.string.active_shift_cannot_be_cancelled_button
    }

    /**
     * Field names repeat their resource names, covering the today and tomorrow date labels and the
     * cancel confirmation texts.
     */
    object ShiftScreenState {
        @JvmField val shift_date_today = R.string.today
        @JvmField val shift_date_tomorrow = R.string.tomorrow
        @JvmField val shift_details_badge = R.string.shift_details_badge
        @JvmField val shift_details_notice = R.string.shift_details_notice
        @JvmField val cancel_shift_confirmation_title = R.string.cancel_shift_confirmation_title
        @JvmField val cancel_shift_confirmation_subtitle = R.string.cancel_shift_confirmation_subtitle
        @JvmField val cancel_shift_dismiss = R.string.cancel_shift_dismiss
        @JvmField val cancel_shift_unavailable = R.string.cancel_shift_unavailable
    }

    /**
     * Mostly ids for the shift details sheet and the cancellation dialog. These are plain string
     * ids, so any arguments a string expects must be supplied where it is resolved.
     */
    object Strings {
        @JvmField val income_info_title = R.string.income_info_title
        @JvmField val income_info_message = R.string.income_info_message
        @JvmField val ok = R.string.shift_details_ok
        @JvmField val flexibleShift = R.string.shift_details_flexible_shift
        @JvmField val regularShift = R.string.shift_details_regular_shift
        @JvmField val flexibleShiftDescription = R.string.shift_details_flexible_description
        @JvmField val flexibleShiftDescription2 = R.string.shift_details_flexible_description2
        @JvmField val shiftListHeader = R.string.shift_details_tariff_header
        @JvmField val scheduleHeader = R.string.shift_details_schedule_header
        @JvmField val startLabel = R.string.shift_details_start
        @JvmField val endLabel = R.string.shift_details_end
        @JvmField val dateTimeFormat = R.string.shift_details_date_time
        @JvmField val startingPointLabel = R.string.shift_details_starting_point
        @JvmField val navigateToShift = R.string.shift_details_navigate
        @JvmField val scheduleFullDescription = R.string.shift_details_active_description
        @JvmField val cancelThroughSupport = R.string.shift_details_cancel_through_support
        @JvmField val cancellationFine = R.string.shift_details_cancel
        @JvmField val titleFormat = R.string.shift_cancellation_title
        @JvmField val flexibleNoFineHint = R.string.shift_cancellation_flexible_no_fine
        @JvmField val flexibleFineHint = R.string.shift_cancellation_flexible_fine
        @JvmField val lastCancelBody = R.string.shift_cancellation_last_free
        @JvmField val noFineBody = R.string.shift_cancellation_no_fine
        @JvmField val fineBodyFormat = R.string.shift_cancellation_fine
        @JvmField val fineAmountFormat = R.string.shift_cancellation_fine_amount
        @JvmField val confirmButtonText = R.string.shift_cancellation_confirm
        @JvmField val cancelButtonText = R.string.shift_cancellation_dismiss
    }

    /**
     * Plural ids resolve through getQuantityString with a count, which picks the grammatical form
     * for that number, for example one versus five.
     */
    object Plurals {
        @JvmField val noFineHoursPlural = R.plurals.shift_cancellation_no_fine_hours
        @JvmField val fineHoursPlural = R.plurals.shift_cancellation_fine_hours
        @JvmField val noFineHoursBody = R.plurals.shift_cancellation_no_fine_hours_body
    }

    /**
     * Color ids; turning them into colors needs a Context or Resources, for example through
     * ContextCompat.getColor.
     */
    object Colors {
        @JvmField val background = R.color.shift_schedule_sheet_background
        @JvmField val badgeTextColor = R.color.shift_schedule_badge_text
        @JvmField val badgeBackgroundColor = R.color.shift_schedule_badge_background
        @JvmField val plainTextColor = R.color.shift_schedule_plain_text
        @JvmField val plainBackgroundColor = R.color.shift_schedule_plain_background
    }

    /**
     * A dimension id; getDimensionPixelSize or getDimension converts it to pixels for the current
     * screen density.
     */
    object Dimens {
        @JvmField val cornerRadius = R.dimen.shift_schedule_sheet_corner_radius
    }
}
