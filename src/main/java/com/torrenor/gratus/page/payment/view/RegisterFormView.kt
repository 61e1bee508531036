/*
 * Registration form that collects name, area code, phone, gender, birthday, email and password.
 * The init block marks the required hints, loads the gender and area-code lists and sets a default
 * birthday. The birthday is kept only as yyyy/MM/dd text in tvBirthday and is parsed back whenever
 * it is needed. isValidInput throws on the first bad field, whereas getRegisterFormData validates
 * nothing and just reads the fields into a RegistrationModel.
 */
package com.torrenor.gratus.page.payment.view

import android.app.DatePickerDialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewRegisterFormBinding
import com.torrenor.gratus.model.RegistrationModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.ValidationUtils
import com.torrenor.gratus.utils.isValidPassword
import java.security.InvalidParameterException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RegisterFormView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewRegisterFormBinding = ViewRegisterFormBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this, true)

    /**
     * Setting this swaps the area-code list between the areaCodeCN and areaCode arrays and resets
     * the selection to the first entry. In CN mode the email field is hidden, and isValidInput no
     * longer requires it.
     */
    var isCN: Boolean = false
        set(value) {
            field = value
            setupAreaCodePicker(binding)
        }

    /**
     * The initial false value does not go through the setter, so init builds the non-CN list; the
     * CN list appears only once a caller assigns isCN.
     */
    init {
        appendRequiredHints(binding)
        setupGenderSpinner(binding)
        setupBirthdayPicker(binding)
        setupAreaCodePicker(binding)
    }

    private fun setupBirthdayPicker(binding: ViewRegisterFormBinding) {
        val cal = Calendar.getInstance()
        // The default birthday is exactly 18 years before today, on the same month and day.
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 18)
        updateBirthdayText(cal)
        // The picker opens at the date parsed back from tvBirthday, so it starts at the last
        // chosen day.
        binding.llBirthday.setOnClickListener { showBirthdayPicker(getBirthdayCalendar(binding), it) }
    }

    private fun showBirthdayPicker(cal: Calendar, it: View) {
        DatePickerDialog(context,
                DatePickerDialog.OnDateSetListener { _, year, month, day -> onBirthdaySet(year, month, day) },
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH])
                .apply {
                    // Future dates cannot be picked.
                    datePicker.maxDate = Date().time
                }.show()
    }

    private fun onBirthdaySet(year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        updateBirthdayText(cal)
    }

    private fun setupGenderSpinner(binding: ViewRegisterFormBinding) {
        // getRegisterFormData maps the selected index into the gender_key array, so gender and
        // gender_key must list their entries in the same order; the selection starts at index 1.
        binding.cbvGender.updateList(context.getString(R.string.common_gender_title), resources.getStringArray(R.array.gender))
        binding.cbvGender.setTextByIndex(1)
    }

    private fun appendRequiredHints(binding: ViewRegisterFormBinding) {
        listOf(binding.etName, binding.etPhone, binding.etEmail, binding.etPassword, binding.etRetypePassword)
                .forEach {
                    // Marks each required field by appending an asterisk; for example, the hint
                    // Name becomes Name*.
                    it.hint = "${it.hint}*"
                }
    }

    private fun setupAreaCodePicker(binding: ViewRegisterFormBinding) {
        if (isCN) {
            binding.cbvAreaCode.updateList(context.getString(R.string.login_tel_region_picker_title), resources.getStringArray(R.array.areaCodeCN))
            binding.etEmail.visibility = View.GONE
        } else {
            binding.cbvAreaCode.updateList(context.getString(R.string.login_tel_region_picker_title), resources.getStringArray(R.array.areaCode))
        }
        binding.cbvAreaCode.setTextByIndex(0)

        with(resources.getDimensionPixelSize(R.dimen.combo_box_padding)) {
            // The same pixel size from combo_box_padding is applied to all four sides.
            binding.cbvAreaCode.binding.tvTitle.setPadding(this, this, this, this)
        }
    }

    private fun updateBirthdayText(cal: Calendar) {
        // getBirthdayCalendar parses this text with the same pattern, so the two patterns must
        // change together.
        binding.tvBirthday.text = DateUtils.getFormattedString(cal.time, "yyyy/MM/dd")
    }

    fun getBirthdayCalendar(binding: ViewRegisterFormBinding): Calendar {
        val birthday = SimpleDateFormat("yyyy/MM/dd", Locale.US)
                .parse(binding.tvBirthday.text.toString())
        val calendar = Calendar.getInstance()
        calendar.time = birthday
        return calendar
    }

    fun getRegisterFormData(): RegistrationModel {

        /** birthday Calendar */
        val calendar = getBirthdayCalendar(binding)

        /** name */
        val name = binding.etName.text.toString()

        /** area code */
        val areaCode = binding.cbvAreaCode.selectedName!!

        /** tel */
        val tel = binding.etPhone.text.toString()

        /** gender */
        val gender = resources.getStringArray(R.array.gender_key)[binding.cbvGender.selectedIndex]

        /** Date of birth */
        val year = calendar[Calendar.YEAR]
        // Calendar months start at 0, so a stored 2 (March) is sent as 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        /** email */
        val email = binding.etEmail.text.toString()

        /** password */
        val password = binding.etPassword.text.toString()

        /** password confirmation */
        val confirmPassword = binding.etRetypePassword.text.toString()

        // The arguments are positional, with day before month before year, so this order must
        // follow RegistrationModel's constructor.
        return RegistrationModel(name, password, confirmPassword, areaCode, tel, gender, day, month, year, email)
    }

    /**
     * The checks run in this order: name, phone, email (non-CN only), password, then confirmation.
     * The first failure throws InvalidParameterException carrying a localized message instead of
     * returning false, so true means every check passed.
     */
    fun isValidInput(): Boolean {
        if (TextUtils.isEmpty(binding.etName.text.toString())) {
            throw InvalidParameterException(context.getString(R.string.login_register_validation_error_username_invalid))
        }

        // The !! throws if the area-code box has no selected name.
        val areaCode = binding.cbvAreaCode.selectedName!!
        val tel = binding.etPhone.text.toString()

        if (!ValidationUtils.isValidNumber(areaCode, tel)) {
            val errorMessage = ValidationUtils.getNumberErrorMessage(areaCode, tel)
            throw InvalidParameterException(context.getString(errorMessage))
        }

        if (!isCN && TextUtils.isEmpty(binding.etEmail.text.toString())) {
            throw InvalidParameterException(context.getString(R.string.login_register_validation_error_input_invalid))
        }

        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etRetypePassword.text.toString()

        // An empty confirmation fails here with the password message, before the mismatch check
        // below is reached.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword) || !password.isValidPassword()) {
            throw InvalidParameterException(context.getString(R.string.login_register_validation_error_password_invalid))
        }

        if (password != confirmPassword) {
            throw InvalidParameterException(context.getString(R.string.login_register_validation_error_confirm_password_invalid))
        }
        return true
    }
}
