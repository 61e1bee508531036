/*
 * Shows a pass card summary with member name, contract end date, reminder, card image and a join
 * action. The join action spans three views, tvJoin, ivJoin and btnJoin, which share one
 * visibility prop; only btnJoin takes the click callback. Epoxy sizes the view to match width and
 * wrap height. The init block gives the view a fixed background color once the layout is inflated.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassCardInfoBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class GratusPassCardInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val passCardInfoBinding = ViewHolderGratusPassCardInfoBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnJoinKeyedOnClickListener(listener: KeyedListener<*, () -> Unit?>?) {
        // The clicked View is dropped because the callback takes no arguments. A null listener or
        // callback clears the click listener.
        listener?.callback?.let {
            passCardInfoBinding.btnJoin.setOnClickListener { _ ->
                it()
            }
        } ?: passCardInfoBinding.btnJoin.setOnClickListener(null)
    }

    @ModelProp
    fun setBtnJoinVisibility(visibility: Int) {
        // Passing View.GONE hides the label, icon and button together, so they show or hide as one
        // group.
        arrayOf(
                passCardInfoBinding.tvJoin,
                passCardInfoBinding.ivJoin,
                passCardInfoBinding.btnJoin
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setContractEndDateTime(contractEndDateTime: String) {
        passCardInfoBinding.tvContractEndDateTime.text = contractEndDateTime
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide.with(view) ties the request to the fragment or activity that holds ivCard.
        Glide.with(passCardInfoBinding.ivCard)
                .load(imageUrl)
                .into(passCardInfoBinding.ivCard)
    }

    @ModelProp
    fun setJoinText(text: String) {
        passCardInfoBinding.tvJoin.text = text
    }

    @ModelProp
    fun setMemberName(memberName: String) {
        passCardInfoBinding.tvMemberName.text = memberName
    }

    @ModelProp
    fun setReminder(reminder: String) {
        passCardInfoBinding.tvReminder.text = reminder
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs after
     * passCardInfoBinding has been inflated. parseColor reads the #RRGGBB string, and the color
     * fills the whole view behind the inflated children.
     */
    init {
        setBackgroundColor(Color.parseColor("#FF1C5C"))
    }
}
