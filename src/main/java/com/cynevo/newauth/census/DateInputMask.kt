/*
 * Formats an EditText as a date while the user types, adding a "/" divider once two or five
 * characters are present and cutting the text to ten characters. Each change rewrites the field
 * and moves the cursor to the end, and a flag skips the change event caused by that rewrite. After
 * every change the validate callback runs, and nothing happens until attachWatcher is called.
 */
package com.cynevo.newauth.census

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DateInputMask(val input: EditText, val validate: () -> Unit) {


    private val mDateEntryWatcher = object : TextWatcher {
        // Set just before setText so that the nested onTextChanged that setText triggers returns
        // at once instead of reformatting again.
        private var edited = false
        private val dividerCharacter = "/"


        private fun getEditText(): String {
            val textLength = input.text.length
            // Keeps at most ten characters, the length of a dd/dd/dddd style value, so extra
            // typing is dropped.
            if (textLength >= 10)
                return input.text.toString().substring(0, 10)

            return input.text.toString()
        }

        override fun onTextChanged(
            s: CharSequence, start: Int,
            before: Int, count: Int
        ) {

            if (edited) {
                edited = false
                return
            }

            var working = getEditText()

            // The check at 2 runs before the check at 5, so a divider added at 2 is counted when
            // the length is checked against 5.
            working = manageDateDivider(working, 2, start, before)
            working = manageDateDivider(working, 5, start, before)

            edited = true
            input.setText(working)
            input.setSelection(input.text.length)
        }

        private fun manageDateDivider(
            working: String, position: Int, start: Int,
            before: Int
        ): String {
            // Example: typing the second digit gives "12" with start 1 and before 0, so "12/"
            // results. Backspacing the "/" of "12/" gives "12" with start 2 and before 1, so the
            // digit is dropped too and "1" remains.
            return if (working.length == position) {
                if (before <= position && start < position) {
                    working + dividerCharacter
                } else {
                    working.dropLast(1)
                }
            } else {
                working
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Runs for the user's change and also for the programmatic setText.
            validate()
        }

        override fun beforeTextChanged(
            s: CharSequence, start: Int,
            count: Int, after: Int
        ) {

        }
    }

    fun attachWatcher() {
        input.addTextChangedListener(mDateEntryWatcher)
    }


}
