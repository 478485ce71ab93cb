package com.cynevo.newauth

import android.text.Editable
import android.text.TextWatcher

// A TextWatcher that reports on every text change whether the text is valid:
// passwords need at least 8 characters, referral codes at least 6, anything else must not be blank
@Suppress("ConvertToStringTemplate")
class ConditionalTextWatcher(
    private val onTextChanged: (Boolean) -> Unit,
    private val isPassword : Boolean = false,
    private val isReferralCode : Boolean = false
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // isPassword is checked first, so if both flags are set the 8-character rule applies.
        when{
            isPassword -> {
                // A null sequence becomes the text "null" (length 4), which fails both length
                // rules.
                onTextChanged.invoke(s.toString().length >= 8 && !s.toString().isBlank())
            }
            isReferralCode -> onTextChanged.invoke(s.toString().length >= 6 && !s.toString().isBlank())
            else -> {
                // The safe call makes a null sequence count as blank, reporting false.
                onTextChanged.invoke(!s?.toString().isNullOrBlank())
            }
        }

    }

    override fun afterTextChanged(s: Editable?) {}
}
