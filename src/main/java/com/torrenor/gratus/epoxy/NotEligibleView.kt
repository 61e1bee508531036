/*
 * Fills a full-screen Epoxy item with a title, description, button label and remote image. All
 * three texts go through setHtml on their views. MATCH_WIDTH_MATCH_HEIGHT and fullSpan make the
 * item cover the whole list area across all grid columns. setImageUrl hands the load to the
 * companion's loadImage through post, and unsetImageUrl clears the Glide request on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.backgroundRes
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderNotEligibleBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class NotEligibleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle: com.airbnb.paris.styles.Style = ExtendableStyleBuilder<View>().apply {
            add(R.style.Base_Styleable)
            backgroundRes(R.color.white)
        }.build()

        /**
         * Takes the view as a parameter because it lives in the companion, which can still reach
         * the private binding. runCatching swallows any Glide exception.
         */
        private fun loadImage(
            view: NotEligibleView,
            imageUrl: String
        ) {
            runCatching {
                Glide.with(view)
                    .load(imageUrl)
                    .into(view.binding.imageView)
            }
        }
    }

    private val binding = ViewHolderNotEligibleBinding.inflate(LayoutInflater.from(context), this)

    @TextProp
    fun setButtonName(buttonName: CharSequence?) {
        // A null CharSequence becomes empty text before it reaches
        // setHtml.
        binding.btnHome.setHtml(buttonName?.toString().orEmpty())
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        // Same null handling as setButtonName: null becomes empty text before setHtml.
        binding.tvDesc.setHtml(desc?.toString().orEmpty())
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // post queues the load on the view's message queue, so Glide starts only after the current
        // bind call has returned.
        post {
            loadImage(this, imageUrl)
        }
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.setHtml(title?.toString().orEmpty())
    }

    @OnViewRecycled
    fun unsetImageUrl() {
        // Cancels the image request on recycle, including one that a posted loadImage has already
        // started.
        runCatching {
            Glide.with(this)
                .clear(binding.imageView)
        }
    }
}
