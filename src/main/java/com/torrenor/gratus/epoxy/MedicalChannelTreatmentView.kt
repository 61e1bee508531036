/*
 * Shows a treatment card with a background colour, HTML description, image, coloured tag line,
 * title and click listener. Every prop is marked NullOnRecycle, so Epoxy calls each setter again
 * with null when the view is recycled. Each setter maps null to an empty state: no text, a
 * transparent colour, a cleared image or no listener. A recycled card therefore keeps nothing from
 * its previous item.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderMedicalChannelTreatmentEpoxyBinding

@Styleable
@ModelView(fullSpan = false)
class MedicalChannelTreatmentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderMedicalChannelTreatmentEpoxyBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBackgroundColor(@ColorRes backgroundColor: Int?) {
        // Null, including the value passed on recycle, leaves the card transparent.
        binding.vLayer.setCardBackgroundColor(backgroundColor ?: Color.TRANSPARENT)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setDescription(description: String?) {
        // A parse exception is swallowed and yields null, so malformed HTML leaves the description
        // empty instead of crashing the bind.
        binding.vDescription.text = runCatching {
            description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
        }.getOrNull()
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setDescriptionTextColor(descriptionTextColor: Int?) {
        // Null falls back to a transparent colour.
        binding.vDescription.setTextColor(descriptionTextColor ?: Color.TRANSPARENT)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(url: String?) {
        // A non-null URL shows the placeholder while the image loads and again if the load fails.
        url?.let {
            runCatching {
                Glide.with(this)
                        .load(it)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.vImage)
            }
        } ?: run {
            // Null cancels any pending request and empties the ImageView, so a recycled card never
            // shows the previous item's image.
            runCatching {
                Glide.with(this).clear(binding.vImage)
            }
        }


    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setListOfTag(listOfTag: List<TagModel>?) {
        // Builds one styled line from the tags. For example, [("A","x"),("B","y")] becomes "A x B
        // y", with "A " in A's prefix colour and "x" in its title colour. The separating space is
        // added only between tags. An empty list gives empty text, and null clears it.
        binding.vTag.text = listOfTag?.let {
            SpannableStringBuilder().run {
                for ((index, tag) in it.withIndex()) {
                    with(tag) {
                        val prefixStart = length
                        append("$prefix ")
                        // EXCLUSIVE_EXCLUSIVE stops text appended later from taking on this span's
                        // colour.
                        setSpan(ForegroundColorSpan(prefixTextColor),
                                prefixStart,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val titleStart = length
                        append(title)
                        setSpan(ForegroundColorSpan(titleTextColor),
                                titleStart,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    if (index < it.lastIndex) append(" ")
                }
                // Copies the builder into an immutable spanned string for the TextView.
                SpannedString(this)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnItemClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        // Only the listener's callback is attached. Null removes the click handler.
        binding.root.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTitle(title: String?) {
        binding.vTitle.text = title
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTitleTextColor(titleTextColor: Int?) {
        binding.vTitle.setTextColor(titleTextColor ?: Color.TRANSPARENT)
    }

    /**
     * Both colours are colour ints passed directly to ForegroundColorSpan.
     */
    data class TagModel(
            val prefix: String,
            val title: String,
            val prefixTextColor: Int,
            val titleTextColor: Int,
    )

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
