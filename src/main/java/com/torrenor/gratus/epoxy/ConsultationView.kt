/*
 * Renders one consultation appointment card in an Epoxy list. On bind, the generated model calls
 * each prop setter, and each setter writes one value into a single child of the layout inflated at
 * construction. Text and visibility are separate props, so a field can be hidden without clearing
 * its text. The cancel, start and top-right buttons take click handlers that are cleared on
 * recycle. The start and top-right buttons also take background and text appearance resources, so
 * their look can change per item, while the image is loaded by Glide and cropped to a circle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderConsultationBinding

@Styleable
@ModelView(fullSpan = false)
class ConsultationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The two-argument inflate adds the layout's views directly into this ConstraintLayout rather
     * than wrapping them in another parent.
     */
    private val binding = ViewHolderConsultationBinding.inflate(
        LayoutInflater.from(context), this)

    @ModelProp
    fun setBtnCancelVisibility(visibility: Int) {
        binding.btnCancel.visibility = visibility
    }

    @ModelProp
    fun setBtnStartBackgroundResource(@DrawableRes resId: Int) {
        // Replaces the whole background drawable, and a resource id of 0 removes the background.
        binding.btnStart.setBackgroundResource(resId)
    }

    @ModelProp
    fun setBtnStartTextAppearance(@StyleRes resourceId: Int) {
        // Attributes that the appearance style defines override the ones already on the button,
        // and attributes it leaves out keep whatever the previous binding set.
        TextViewCompat.setTextAppearance(
            binding.btnStart,
            resourceId
        )
    }

    @ModelProp
    fun setBtnStartVisibility(visibility: Int) {
        binding.btnStart.visibility = visibility
    }

    @ModelProp
    fun setBtnTopRightBackgroundResource(@DrawableRes resId: Int) {
        binding.btnTopRight.setBackgroundResource(resId)
    }

    @TextProp
    fun setBtnTopRightText(btnTopRightText: CharSequence) {
        binding.btnTopRight.text = btnTopRightText
    }

    @ModelProp
    fun setBtnTopRightTextAppearance(@StyleRes resourceId: Int) {
        TextViewCompat.setTextAppearance(
            binding.btnTopRight,
            resourceId
        )
    }

    @ModelProp
    fun setDateTime(dateTime: String) {
        binding.tvDateTime.text = dateTime
    }

    @ModelProp
    fun setDoctorName(doctorName: String) {
        binding.tvDoctorName.text = doctorName
    }

    @ModelProp
    fun setDoctorNameVisibility(visibility: Int) {
        binding.tvDoctorName.visibility = visibility
    }

    @ModelProp
    fun setDoctorPhoneNumber(doctorPhoneNumber: String) {
        binding.tvDoctorPhoneNumber.text = doctorPhoneNumber
    }

    @ModelProp
    fun setDoctorPhoneNumberVisibility(visibility: Int) {
        binding.tvDoctorPhoneNumber.visibility = visibility
    }

    @ModelProp
    fun setImageUrl(imageUrl: CharSequence) {
        // FitCenter scales the image into the view before CircleCrop cuts it to a circle. Loading
        // into the same ImageView again replaces the request made for the item that was bound
        // before.
        Glide.with(this)
            .load(imageUrl)
            .transform(FitCenter(), CircleCrop())
            .into(binding.tvConsultation)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedBtnCancelOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnCancel.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedBtnStartOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnStart.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedBtnTopRightOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnTopRight.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setMmc(mmc: String) {
        binding.tvMmc.text = mmc
    }

    @ModelProp
    fun setMmcName(mmcName: String) {
        binding.tvMmcName.text = mmcName
    }

    @ModelProp
    fun setMmcNameVisibility(visibility: Int) {
        binding.tvMmcName.visibility = visibility
    }

    @ModelProp
    fun setMmcVisibility(visibility: Int) {
        binding.tvMmc.visibility = visibility
    }

    @ModelProp
    fun setStaffNumber(staffNumber: String) {
        binding.tvStaffNumber.text = staffNumber
    }

    @ModelProp
    fun setStaffNumberVisibility(visibility: Int) {
        binding.tvStaffNumber.visibility = visibility
    }

    @ModelProp
    fun setTherapistName(therapistName: String) {
        binding.tvTherapistName.text = therapistName
    }

    @ModelProp
    fun setTherapistTitle(therapistTitle: String) {
        binding.tvTherapistTitle.text = therapistTitle
    }

    companion object {

        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle: Int
            get() = styleRes
    }
}
