package otp

/** The OTP screen's resend line: the countdown or "code can be sent again" text, and the button's label once it may be pressed. */
data class OtpData(
    val timer: String,
    val retry: String?,
)
