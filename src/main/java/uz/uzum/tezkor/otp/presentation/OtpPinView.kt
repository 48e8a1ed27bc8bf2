package uz.uzum.tezkor.otp.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import resources.R

/** The field the code is typed into; a wrong code marks it until the next input. */
class OtpPinView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    fun showError() {
        error = context.getString(R.string.otp_invalid_code)
    }
}
