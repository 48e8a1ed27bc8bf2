package phoneui

import uz.uzum.tezkor.courier.R

/** The phone screen's texts that the login's settings name. */
object PhoneRes {
    object PhoneStrings {
        val headerText = R.string.phone_header_text
        val termsSpan = R.string.phone_terms_span
        val policySpan = R.string.phone_policy_span
    }
}
