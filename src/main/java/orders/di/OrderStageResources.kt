/*
 * Collects the order stage screens' resource ids into nested objects that callers use instead of
 * orders.R. Every entry is an alias of an id in orders.R, except previewFee, which is a plain
 * number. @JvmField makes each property a public static field of its nested object, so Java reads
 * OrderStageResources.Strings.cancelButton without a getter. The kind of each id is the one its R
 * reference names (color, dimen, string, plurals, drawable, id or layout), whatever group it sits
 * in. Check that reference before passing an id to a resource lookup.
 */
package orders.di

import orders.R

/**
 * The resource ids of the order stage screens, grouped by the kind of use.
 */
object OrderStageResources {
    /**
     * Both ids here are color resources, so they are read with a color lookup.
     */
    object BoolRes {
        @JvmField val marker = R.color.osr_marker
        @JvmField val sheetBackground = R.color.osr_sheet_background
    }
    /**
     * Three separate color ids, each looked up on its own.
     */
    object Colors {
        @JvmField val accent = R.color.osr_accent
        @JvmField val ripple = R.color.osr_ripple
        @JvmField val userLocation = R.color.osr_user_location
    }
    /**
     * The only dimension id here; a dimension lookup turns it into pixels for the current screen
     * density.
     */
    object DimenRes {
        @JvmField val bumpRadius = R.dimen.osr_bump_radius
    }
    /**
     * Its single entry is a string id.
     */
    object Icons {
        @JvmField val startPointReached = R.string.osr_start_point_reached
    }
    /**
     * Both entries are string ids: a title and a status text for returning to the start point.
     */
    object Ids {
        @JvmField val returnToStartPointStatus = R.string.osr_return_to_start_point_status
        @JvmField val returnToStartPointTitle = R.string.osr_return_to_start_point_title
    }
    /**
     * Drawable ids for the paper form picture and the play icon, plus stop and stopInactive as two
     * separate drawables.
     */
    object OrderStageDrawables {
        @JvmField val paperFormImage = R.drawable.osr_paper_form_image
        @JvmField val playIcon = R.drawable.osr_play_icon
        @JvmField val stop = R.drawable.osr_stop
        @JvmField val stopInactive = R.drawable.osr_stop_inactive
    }
    /**
     * The largest group. ActiveOrder, InactiveOrder and ic_client_details are drawable ids,
     * previewFee is a number, and all the others are string ids.
     */
    object OrderStageIcons {
        @JvmField val ActiveOrder = R.drawable.osr_active_order
        @JvmField val InactiveOrder = R.drawable.osr_inactive_order
        /**
         * snake_case and camelCase names sit side by side here; callers reference each field
         * exactly as it is written.
         */
        @JvmField val batch_order_position = R.string.osr_batch_order_position
        @JvmField val batch_order_taken = R.string.osr_batch_order_taken
        /**
         * The before- and after-shift-start countdown messages are separate ids, so a caller picks
         * one of them.
         */
        @JvmField val countdown_after_shift_start_message = R.string.osr_countdown_after_shift_start_message
        @JvmField val countdown_before_shift_start_message = R.string.osr_countdown_before_shift_start_message
        @JvmField val currentOrderConfirm = R.string.osr_current_order_confirm
        @JvmField val fillPaperForm = R.string.osr_fill_paper_form
        @JvmField val finishShift = R.string.osr_finish_shift
        @JvmField val flexibleShiftTitle = R.string.osr_flexible_shift_title
        @JvmField val ic_client_details = R.drawable.osr_ic_client_details
        @JvmField val nextOrderConfirm = R.string.osr_next_order_confirm
        /**
         * order_count is a string id, while Plurals.orderCount is a plurals id; they are different
         * resources.
         */
        @JvmField val order_count = R.string.osr_order_count
        @JvmField val order_number = R.string.osr_order_number
        @JvmField val order_total = R.string.osr_order_total
        @JvmField val order_total_amount = R.string.osr_order_total_amount
        @JvmField val paperFormDescription = R.string.osr_paper_form_description
        @JvmField val paperFormTitle = R.string.osr_paper_form_title
        @JvmField val pauseButtonText = R.string.osr_pause_button_text
        @JvmField val pauseCancellationText = R.string.osr_pause_cancellation_text
        /**
         * A compile-time constant, so Kotlin callers inline the value 15000 and Java sees a static
         * final long; callers must be rebuilt for a change to reach them.
         */
        const val previewFee = 15_000L
        @JvmField val reRecordVideo = R.string.osr_re_record_video
        @JvmField val sendVideo = R.string.osr_send_video
        /**
         * These shiftFinish strings are separate ids from the shift_pause_finish strings in the
         * string group, so editing one set leaves the other unchanged.
         */
        @JvmField val shiftFinishDismiss = R.string.osr_shift_finish_dismiss
        @JvmField val shiftFinishLoadingMessage = R.string.osr_shift_finish_loading_message
        @JvmField val shiftFinishMessage = R.string.osr_shift_finish_message
        @JvmField val shiftFinishSlider = R.string.osr_shift_finish_slider
        @JvmField val shiftFinishTitle = R.string.osr_shift_finish_title
        @JvmField val shiftTitle = R.string.osr_shift_title
        @JvmField val shift_message_before_shift_start = R.string.osr_shift_message_before_shift_start
        @JvmField val shift_message_no_shift_in_schedule = R.string.osr_shift_message_no_shift_in_schedule
        @JvmField val shift_message_shift_is_paused = R.string.osr_shift_message_shift_is_paused
        @JvmField val takenOrderConfirm = R.string.osr_taken_order_confirm
        @JvmField val time_chip_value = R.string.osr_time_chip_value
        @JvmField val timer_negative_format = R.string.osr_timer_negative_format
        @JvmField val timer_positive_format = R.string.osr_timer_positive_format
    }
    /**
     * Three drawable ids for the pause states: cancellation, default and not available.
     */
    object OrderStageLabels {
        @JvmField val pauseCancellation = R.drawable.osr_pause_cancellation_icon
        @JvmField val pauseDefault = R.drawable.osr_pause_default_icon
        @JvmField val pauseNotAvailable = R.drawable.osr_pause_not_available_icon
    }
    /**
     * Plurals ids. A lookup with a count, such as getQuantityString, picks the form for that count
     * in the current language, so a count of 1 and a count of 5 may give different words.
     */
    object Plurals {
        @JvmField val late_fine_minutes = R.plurals.osr_late_fine_minutes
        @JvmField val orderCount = R.plurals.osr_order_count
    }
    /**
     * String ids of the order stage screens. Many come in sets that share a prefix (alert,
     * cash_payment, fakeLocationWarning, locationError, pause), and each member is its own id.
     */
    object Strings {
        /**
         * address_parts_separator is a string resource, so the separator can differ per language.
         */
        @JvmField val address_parts_separator = R.string.osr_address_parts_separator
        @JvmField val alertButton = R.string.osr_alert_button
        @JvmField val alertMessage = R.string.osr_alert_message
        @JvmField val alertTitle = R.string.osr_alert_title
        @JvmField val buildRoute = R.string.osr_build_route
        @JvmField val cancelButton = R.string.osr_cancel_button
        @JvmField val cash_payment_amount = R.string.osr_cash_payment_amount
        @JvmField val cash_payment_cancel = R.string.osr_cash_payment_cancel
        @JvmField val cash_payment_confirm = R.string.osr_cash_payment_confirm
        @JvmField val cash_payment_message = R.string.osr_cash_payment_message
        @JvmField val cash_payment_title = R.string.osr_cash_payment_title
        @JvmField val countdownFormat = R.string.osr_countdown_format
        /**
         * The fake location warning and the location error each have their own title, message and
         * button ids.
         */
        @JvmField val fakeLocationWarningButton = R.string.osr_fake_location_warning_button
        @JvmField val fakeLocationWarningMessage = R.string.osr_fake_location_warning_message
        @JvmField val fakeLocationWarningTitle = R.string.osr_fake_location_warning_title
        @JvmField val full_comment_close = R.string.osr_full_comment_close
        @JvmField val full_comment_title = R.string.osr_full_comment_title
        @JvmField val iamAtStartPoint = R.string.osr_iam_at_start_point
        @JvmField val infoMessage = R.string.osr_info_message
        @JvmField val infoTitle = R.string.osr_info_title
        @JvmField val locationErrorButton = R.string.osr_location_error_button
        @JvmField val locationErrorMessage = R.string.osr_location_error_message
        @JvmField val locationErrorTitle = R.string.osr_location_error_title
        @JvmField val orderStageDeliveredAction = R.string.osr_order_stage_delivered_action
        @JvmField val orderStageDeliveredConfirm = R.string.osr_order_stage_delivered_confirm
        @JvmField val order_number_format = R.string.osr_order_number_format
        /**
         * The pause texts come in two versions, one with a Resumed suffix, and each version is its
         * own id.
         */
        @JvmField val pauseDescription = R.string.osr_pause_description
        @JvmField val pauseDescriptionResumed = R.string.osr_pause_description_resumed
        @JvmField val pauseMinutesLabel = R.string.osr_pause_minutes_label
        @JvmField val pauseTitle = R.string.osr_pause_title
        @JvmField val pauseTitleResumed = R.string.osr_pause_title_resumed
        @JvmField val selectPauseButton = R.string.osr_select_pause_button
    }
    /**
     * The lowercase drawable, id, layout and string objects follow the names of R's own nested
     * classes, so a call site reads like an R reference.
     */
    object drawable {
        @JvmField val BackIcon = R.drawable.osr_back_icon
        @JvmField val back = R.drawable.osr_back
        @JvmField val disposal_instruction = R.drawable.osr_disposal_instruction
        @JvmField val followCursor = R.drawable.osr_follow_cursor
        @JvmField val icon = R.drawable.osr_icon
        @JvmField val zoomIn = R.drawable.osr_zoom_in
        @JvmField val zoomOut = R.drawable.osr_zoom_out
    }
    /**
     * View ids mapped one to one onto the same names in orders.R without a prefix, so
     * OrderStageResources.id.toolbar and R.id.toolbar are the same int.
     */
    object id {
        @JvmField val action_text = R.id.action_text
        @JvmField val action_view = R.id.action_view
        @JvmField val back_button = R.id.back_button
        @JvmField val badge_text = R.id.badge_text
        @JvmField val button_end = R.id.button_end
        @JvmField val button_left = R.id.button_left
        @JvmField val button_right = R.id.button_right
        @JvmField val button_title = R.id.button_title
        @JvmField val caption_text = R.id.caption_text
        @JvmField val compose_body = R.id.compose_body
        @JvmField val compose_extra = R.id.compose_extra
        @JvmField val compose_footer = R.id.compose_footer
        @JvmField val compose_header = R.id.compose_header
        @JvmField val compose_one = R.id.compose_one
        @JvmField val compose_three = R.id.compose_three
        @JvmField val compose_two = R.id.compose_two
        @JvmField val content_frame = R.id.content_frame
        @JvmField val divider = R.id.divider
        @JvmField val footer_note = R.id.footer_note
        @JvmField val footer_text = R.id.footer_text
        @JvmField val fragment_container = R.id.fragment_container
        @JvmField val frame_title = R.id.frame_title
        @JvmField val icon_second = R.id.icon_second
        @JvmField val icon_view = R.id.icon_view
        @JvmField val item_subtitle = R.id.item_subtitle
        @JvmField val item_title = R.id.item_title
        @JvmField val layout_bottom = R.id.layout_bottom
        @JvmField val layout_one = R.id.layout_one
        @JvmField val layout_three = R.id.layout_three
        @JvmField val layout_top = R.id.layout_top
        @JvmField val layout_two = R.id.layout_two
        @JvmField val map_caption = R.id.map_caption
        @JvmField val map_compose_five = R.id.map_compose_five
        @JvmField val map_compose_four = R.id.map_compose_four
        @JvmField val map_compose_one = R.id.map_compose_one
        @JvmField val map_compose_three = R.id.map_compose_three
        @JvmField val map_compose_two = R.id.map_compose_two
        @JvmField val map_footer_text = R.id.map_footer_text
        @JvmField val map_title = R.id.map_title
        @JvmField val map_view = R.id.map_view
        @JvmField val price_text = R.id.price_text
        @JvmField val progress_bar = R.id.progress_bar
        @JvmField val scroll_compose_footer = R.id.scroll_compose_footer
        @JvmField val scroll_separator = R.id.scroll_separator
        @JvmField val separator = R.id.separator
        @JvmField val subtitle_text = R.id.subtitle_text
        @JvmField val text_four = R.id.text_four
        @JvmField val text_one = R.id.text_one
        @JvmField val title_text = R.id.title_text
        @JvmField val toolbar = R.id.toolbar
        @JvmField val value_text = R.id.value_text
    }
    /**
     * Layout ids, also unprefixed, mapped one to one onto orders.R.
     */
    object layout {
        @JvmField val constraint_layout = R.layout.constraint_layout
        @JvmField val constraint_map = R.layout.constraint_map
        @JvmField val frame_layout_button = R.layout.frame_layout_button
        @JvmField val frame_layout_compose = R.layout.frame_layout_compose
        @JvmField val tezkor_scroll = R.layout.tezkor_scroll
        @JvmField val tezkor_scroll_form = R.layout.tezkor_scroll_form
    }
    object string {
        /**
         * CameraError, DisposalTitle and PermissionsError start with a capital letter, unlike the
         * rest of this group; callers must use each name as it is written.
         */
        @JvmField val CameraError = R.string.osr_camera_error
        @JvmField val DisposalTitle = R.string.osr_disposal_title
        @JvmField val PermissionsError = R.string.osr_permissions_error
        @JvmField val apartment_label = R.string.osr_apartment_label
        @JvmField val default_title = R.string.osr_default_title
        /**
         * The three instruction points are separate ids, numbered in order.
         */
        @JvmField val disposal_instruction_point_1 = R.string.osr_disposal_instruction_point_1
        @JvmField val disposal_instruction_point_2 = R.string.osr_disposal_instruction_point_2
        @JvmField val disposal_instruction_point_3 = R.string.osr_disposal_instruction_point_3
        @JvmField val disposal_instructions_title = R.string.osr_disposal_instructions_title
        @JvmField val door_code_label = R.string.osr_door_code_label
        @JvmField val entrance_label = R.string.osr_entrance_label
        @JvmField val floor_label = R.string.osr_floor_label
        @JvmField val hint = R.string.osr_hint
        @JvmField val item_quantity_format = R.string.osr_item_quantity_format
        @JvmField val label_value_format = R.string.osr_label_value_format
        @JvmField val record_video = R.string.osr_record_video
        @JvmField val shift_pause_finish_button = R.string.osr_shift_pause_finish_button
        @JvmField val shift_pause_finish_dismiss = R.string.osr_shift_pause_finish_dismiss
        @JvmField val shift_pause_finish_message = R.string.osr_shift_pause_finish_message
        @JvmField val shift_pause_finish_title = R.string.osr_shift_pause_finish_title
        @JvmField val slideToArrive = R.string.osr_slide_to_arrive
    }
}
