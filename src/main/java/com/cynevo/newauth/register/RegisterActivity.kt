/*
 * Collects registration details and enables the register button only when every required field has
 * input. Each field's watcher writes its own flag in the activity and then calls validateForms,
 * which ANDs all the flags into the button state. The date of birth field has its own watcher that
 * rewrites typed digits into a padded two/two/four masked string and counts as filled only once no
 * placeholder letters remain. A true "type_key" extra hides the employee ID and date fields and
 * presets their flags so they do not block the button.
 */
package com.cynevo.newauth.register

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cynevo.DataCache
import com.cynevo.R
import com.cynevo.databinding.ActivityRegisterBinding
import com.cynevo.newauth.ConditionalTextWatcher
import com.cynevo.newauth.CustomPasswordTransformationMethod
import com.cynevo.utility.BaseActivity
import java.util.Calendar

class RegisterActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterBinding


    /**
     * One flag per required field, each written by that field's watcher; all start false, so
     * register stays off until every field has reported input.
     */
    private var employeeIdIsNotEmpty = false
    private var firstNameIsNotEmpty = false
    private var lastNameIsNotEmpty = false
    private var dateOfBirthIsNotEmpty = false
    private var selectedCountryIsNotEmpty = false
    private var postalCodeIsNotEmpty = false
    private var emailIsNotEmpty = false
    private var passwordIsNotEmpty = false
    /**
     * True while the password is masked; each tap on the toggle flips it and swaps the icon and
     * transformation together.
     */
    private var hidePassword = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        binding.languageSelection = DataCache.getInstance().getLanguageSelection()

        // These fields are not shown for this registration type
        if (intent.getBooleanExtra("type_key", false)) {
            binding.employeeIdInput.visibility = View.GONE
            binding.dateOfBirthInput.visibility = View.GONE
            binding.typeKeyHiddenView.visibility = View.GONE
            binding.dateOfBirthInput.visibility = View.GONE
            employeeIdIsNotEmpty = true
            dateOfBirthIsNotEmpty = true
        }

        binding.employeeIdInput.addTextChangedListener(
            ConditionalTextWatcher({
                employeeIdIsNotEmpty = it
                validateForms()
            }))
        binding.firstNameInput.addTextChangedListener(
            ConditionalTextWatcher({
                firstNameIsNotEmpty = it
                validateForms()
            }))
        binding.lastNameInput.addTextChangedListener(
            ConditionalTextWatcher({
                lastNameIsNotEmpty = it
                validateForms()
            }))
        // The date field uses the masking watcher below rather than ConditionalTextWatcher, and
        // that watcher sets dateOfBirthIsNotEmpty itself.
        binding.dateOfBirthInput.addTextChangedListener(tw)
        binding.postalCodeInput.addTextChangedListener(
            ConditionalTextWatcher({
                postalCodeIsNotEmpty = it
                validateForms()
            }))
        binding.emailInput.addTextChangedListener(
            ConditionalTextWatcher({
                emailIsNotEmpty = it
                validateForms()
            }))
        binding.passwordInput.addTextChangedListener(
            ConditionalTextWatcher({
                passwordIsNotEmpty = it
                validateForms()
            }, true))


        binding.passwordVisibilityToggle.setOnClickListener {
            hidePassword = !hidePassword
            if (hidePassword) {
                binding.passwordVisibilityToggle.setImageResource(R.drawable.eye_open)
                binding.passwordInput.transformationMethod = CustomPasswordTransformationMethod(PIN_CHARACTER)
            } else {
                binding.passwordVisibilityToggle.setImageResource(R.drawable.eye_closed)
                binding.passwordInput.transformationMethod = null
            }
            // Move the cursor to the end after the transformation method changed.
            binding.passwordInput.post {
                binding.passwordInput.setSelection(binding.passwordInput.text.length)
            }
        }

        // Starting state from the fields' current text, since watchers only fire on later edits;
        // any blank field leaves register disabled.
        binding.registerButton.isEnabled = binding.employeeIdInput.text.toString().isBlank().not()
                && binding.firstNameInput.text.toString().isBlank().not()
                && binding.lastNameInput.text.toString().isBlank().not()
                && binding.dateOfBirthInput.text.toString().isBlank().not()
                && binding.postalCodeInput.text.toString().isBlank().not()
                && binding.emailInput.text.toString().isBlank().not()
                && binding.passwordInput.text.toString().isBlank().not()

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(binding.root)

        viewListeners()
    }

    private fun viewListeners() {

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.registerButton.setOnClickListener {
            finish()
        }

    }

    private fun validateForms() {
        val condition = (employeeIdIsNotEmpty
                && firstNameIsNotEmpty
                && lastNameIsNotEmpty
                && dateOfBirthIsNotEmpty
                && postalCodeIsNotEmpty
                && emailIsNotEmpty
                && passwordIsNotEmpty)

        // Writes only when the result differs, so keystrokes that keep the same outcome do not
        // reassign the button.
        if (binding.registerButton.isEnabled != condition) {
            binding.registerButton.isEnabled = condition
        }
    }

    // Formats the date of birth input as a masked date while typing
    private val tw: TextWatcher = object : TextWatcher {
        // Last text this watcher wrote; because setText below re-enters onTextChanged, matching
        // this value skips the reformatting on that nested call.
        private var current = ""
        // Missing digits are padded from this string at the same index, so its letters mark
        // positions not yet typed.
        private val ddmmyyyy = "DDMMYYYY"
        private val cal: Calendar = Calendar.getInstance()

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            if (s.toString() != current) {
                // Keeps only digits, e.g. "12/3D/YYYY" becomes "123".
                var clean = s.toString().replace("[^\\d.]|\\.".toRegex(), "")
                val cleanC = current.replace("[^\\d.]|\\.".toRegex(), "")
                val cl = clean.length
                // Cursor goes after the digits plus one per separator passed: 2 or 3 digits add
                // one, 4 or more add two, so 4 digits put it at 6, just after "12/34/".
                var sel = cl
                var i = 2
                while (i <= cl && i < 6) {
                    sel++
                    i += 2
                }
                // Only a separator changed, so move the cursor back by one
                if (clean == cleanC) sel--
                if (clean.length < 8) {
                    // Pads to eight characters, e.g. "1" becomes "1DMMYYYY" and then "1D/MM/YYYY",
                    // so the field always shows ten characters.
                    clean += ddmmyyyy.substring(clean.length)
                } else {
                    // With eight digits, the first pair is clamped to 1..12, the last four to
                    // 1900..2100 and the middle pair to that month's length: "13452024" gives 12,
                    // 31, 2024, so "12312024".
                    var mon = Integer.parseInt(clean.substring(0, 2))
                    var day =
                        Integer.parseInt(clean.substring(2, 4))
                    var year =
                        Integer.parseInt(clean.substring(4, 8))
                    mon = if (mon < 1) 1 else if (mon > 12) 12 else mon
                    // Day is reset to 1 before month and year change so a large leftover day
                    // cannot roll the calendar into the next month.
                    cal[Calendar.DAY_OF_MONTH] = 1
                    cal[Calendar.MONTH] = mon - 1
                    year = if (year < 1900) 1900 else if (year > 2100) 2100 else year
                    cal[Calendar.YEAR] = year
                    // ^ year is set first so the maximum day below accounts for leap years


                    day = if (day > cal.getActualMaximum(Calendar.DATE)) cal.getActualMaximum(
                        Calendar.DATE
                    ) else day
                    // %02d leaves a four-digit year whole, so the result is still eight
                    // characters.
                    clean = String.format("%02d%02d%02d", mon, day, year)
                }
                // clean holds at least eight characters here, so these substrings cannot go out of
                // range.
                clean = String.format(
                    "%s/%s/%s", clean.substring(0, 2),
                    clean.substring(2, 4),
                    clean.substring(4, 8))
                // sel reaches -1 when no digits were typed and the digit string is unchanged; it
                // is clamped to 0 here and to the text length below.
                sel = if (sel < 0) 0 else sel
                // Set before setText so the nested onTextChanged call sees equal text.
                current = clean
                binding.dateOfBirthInput.setText(current)

                binding.dateOfBirthInput.setSelection(if (sel < current.length) sel else current.length)
            }

            // A partly typed date such as "1D/MM/YYYY" is ten characters but contains letters, so
            // it keeps the flag false; both branches revalidate, so deleting a digit disables
            // register again.
            if (binding.dateOfBirthInput.text.toString().length == 10
                && binding.dateOfBirthInput.text.toString().isBlank().not()
                && binding.dateOfBirthInput.text.toString().none { it.isLetter() }) {
                dateOfBirthIsNotEmpty = true
                validateForms()
            } else {
                dateOfBirthIsNotEmpty = false
                validateForms()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object {
        /**
         * Character shown for each password character while it is hidden.
         */
        private const val PIN_CHARACTER = '*'
    }


}
