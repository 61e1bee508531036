/*
 * Shows one booked-treatment card in an Epoxy list. The generated model calls the setters on each
 * bind. Each text setter takes a nullable CharSequence, and a null argument leaves that TextView
 * empty. The photo comes from a URL loaded with Glide. One edit callback is shared by two views,
 * and it is cleared on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderNewGratusPassBookedTreatmentBinding

@Styleable
@ModelView(fullSpan = false)
class NewGratusPassBookedTreatmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in the property initializer, so the setters below can use every child view as soon
     * as the constructor finishes.
     */
    private val binding = ViewHolderNewGratusPassBookedTreatmentBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setBrandName(brandName: CharSequence?) {
        binding.tvBrandName.text = brandName
    }

    @TextProp
    fun setDate(date: CharSequence?) {
        binding.tvDate.text = date
    }

    @TextProp
    fun setEditText(editText: CharSequence?) {
        binding.tvEdit.text = editText
    }

    /**
     * Required, non-null, and not reset on recycle, so the previous photo stays until this prop is
     * bound again. No placeholder or error drawable is set, so a failed load leaves ivProfile
     * without a new image.
     */
    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this).load(imageUrl).into(binding.ivProfile)
    }

    @TextProp
    fun setItemTypeName(itemTypeName: CharSequence?) {
        binding.tvItemTypeName.text = itemTypeName
    }


    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnEditClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Both the edit text and the edit icon get the same handler, so either one triggers the
        // edit; with null, both lose their handler.
        listOf(binding.tvEdit, binding.ivEdit).forEach { view ->
            view.setOnClickListener(listener?.callback)
        }
    }

    @TextProp
    fun setLocation(location: CharSequence?) {
        binding.tvLocation.text = location
    }

    @TextProp
    fun setRemark(remark: CharSequence?) {
        binding.tvRemark.text = remark
    }

    @TextProp
    fun setTime(time: CharSequence?) {
        binding.tvTimePeriod.text = time
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
        const val DEFAULT_VISIBILITY = View.GONE
    }
}
