/*
 * Shows three numbered steps as one Epoxy row, each step with an image, a text and a delete
 * button. On each bind the generated model calls these setters. Each step's image goes to Glide
 * through the loadImage extension, and its text goes to a TextView. Each delete button gets its
 * own visibility and click handler. Each setter touches only its own step's views, so the steps
 * can be bound in any order.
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
import com.torrenor.gratus.databinding.ViewHolderGratusPassSelectionsBinding
import com.torrenor.gratus.extensions.loadImage
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false)
class GratusPassSelectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderGratusPassSelectionsBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Because of NullOnRecycle, Epoxy calls this with null when the row is recycled. The button
     * then keeps a click listener that does nothing, so a callback from the previous item cannot
     * fire.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteStep1KeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        binding.btnDeleteStep1.setOnClickListener(onDeleteStep1Clicked(listener))
    }

    /**
     * Reads listener.callback only when the button is clicked, so a null listener or a null
     * callback makes the click a no-op.
     */
    private fun onDeleteStep1Clicked(listener: KeyedListener<*, () -> Unit>?) =
        View.OnClickListener {
            listener?.callback?.invoke()
        }

    /**
     * Takes a View visibility constant. For example, View.GONE hides the button and frees its
     * space, while View.INVISIBLE hides it but keeps its space.
     */
    @ModelProp
    fun setBtnDeleteStep1Visibility(visibility: Int) {
        binding.btnDeleteStep1.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteStep2KeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        binding.btnDeleteStep2.setOnClickListener(onDeleteStep2Clicked(listener))
    }

    private fun onDeleteStep2Clicked(listener: KeyedListener<*, () -> Unit>?) =
        View.OnClickListener {
            listener?.callback?.invoke()
        }

    @ModelProp
    fun setBtnDeleteStep2Visibility(visibility: Int) {
        binding.btnDeleteStep2.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDeleteStep3KeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        binding.btnDeleteStep3.setOnClickListener(onDeleteStep3Clicked(listener))
    }

    private fun onDeleteStep3Clicked(listener: KeyedListener<*, () -> Unit>?) =
        View.OnClickListener {
            listener?.callback?.invoke()
        }

    @ModelProp
    fun setBtnDeleteStep3Visibility(visibility: Int) {
        binding.btnDeleteStep3.visibility = visibility
    }

    @ModelProp
    fun setStep1ImageUrl(imageUrl: String) {
        Glide.with(this)
            .loadImage(imageUrl)
            .into(binding.ivProductStep1)
    }

    /**
     * As a TextProp, the model can supply this as a CharSequence or as a string resource, which
     * Epoxy resolves before calling.
     */
    @TextProp
    fun setStep1Text(text: CharSequence) {
        binding.tvStep1.text = text
    }

    @ModelProp
    fun setStep2ImageUrl(imageUrl: String) {
        Glide.with(this)
            .loadImage(imageUrl)
            .into(binding.ivProductStep2)
    }

    @TextProp
    fun setStep2Text(text: CharSequence) {
        binding.tvStep2.text = text
    }

    @ModelProp
    fun setStep3ImageUrl(imageUrl: String) {
        Glide.with(this)
            .loadImage(imageUrl)
            .into(binding.ivProductStep3)
    }

    @TextProp
    fun setStep3Text(text: CharSequence) {
        binding.tvStep3.text = text
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
