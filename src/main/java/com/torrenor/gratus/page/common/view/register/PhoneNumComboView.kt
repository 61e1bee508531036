/*
 * Combines an area-code combo box (cbvAreaCode) and a phone-number text field into one view.
 * Construction fills the area-code list from resources and selects its first entry. The
 * two-argument constructor then reads a pncv_background drawable and hands it through the
 * overridden setBackground to both children rather than to the frame. setIsEnable switches both
 * children and the keyboard type together, and the getters and setters pass values straight to the
 * children.
 */
package com.torrenor.gratus.page.common.view.register

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewComboPhoneNumBinding

class PhoneNumComboView : FrameLayout {

    val binding: ViewComboPhoneNumBinding

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewComboPhoneNumBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

        binding.etPhone.hint = resources.getString(R.string.treatment_cart_input_phone)
        binding.cbvAreaCode.updateList(
            context.getString(R.string.login_tel_region_picker_title),
            resources.getStringArray(R.array.areaCode)
        )
        // Shows the first area code so that a value is present before the user chooses one.
        binding.cbvAreaCode.setTextByIndex(0)


        val padding = resources.getDimensionPixelSize(R.dimen.combo_box_padding)
        // Applies combo_box_padding on all four sides of the inner title text of the area-code
        // box.
        binding.cbvAreaCode.binding.tvTitle.setPadding(padding, padding, padding, padding)

    }


    /**
     * A one- or two-argument construction, including XML inflation, runs this body after the full
     * constructor. It applies the pncv_background attribute as the background.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

        context.obtainStyledAttributes(attrs, R.styleable.PhoneNumComboView).apply {

            if (hasValue(R.styleable.PhoneNumComboView_pncv_background)){
                // hasValue is checked just above, so a value is expected here when the attribute
                // is present.
                val drawable: Drawable = getDrawable(R.styleable.PhoneNumComboView_pncv_background)!!
                setBackground(drawable)
            }

        }.recycle()

    }




    /**
     * super is not called, so the frame keeps its own background and only the two children receive
     * the drawable.
     */
    override fun setBackground(drawable: Drawable) {
        binding.etPhone.setBackground(drawable)
        binding.cbvAreaCode.setBackground(drawable)
    }

    /**
     * The frame, the area-code box and the phone field are enabled or disabled together.
     */
    fun setIsEnable(isEnable:Boolean){
        super.setEnabled(isEnable)
        if (isEnable){
            // The phone keypad input type is restored on enable, and TYPE_NULL on disable removes
            // text input.
            binding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
        } else{
            binding.etPhone.inputType = InputType.TYPE_NULL
        }
        binding.cbvAreaCode.isEnabled = isEnable
        binding.etPhone.isEnabled = isEnable
    }

    fun getPhoneNum() = binding.etPhone.text.toString()

    fun setPhoneNum(phone: String?) {
        binding.etPhone.setText(phone, TextView.BufferType.SPANNABLE)
    }

    fun getAreaCode() = binding.cbvAreaCode.getSelectedName()

    fun setAreaCode(area: String?) {
        binding.cbvAreaCode.setText(area)
    }
}
