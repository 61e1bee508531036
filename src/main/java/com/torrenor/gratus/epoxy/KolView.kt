/*
 * Shows an Epoxy list item with an image loaded from a URL and two text fields, each filled by its
 * own prop on the generated model.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderKolBinding

@Styleable
@ModelView(fullSpan = false)
class KolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    private val binding = ViewHolderKolBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Glide loads the URL asynchronously into ivKol and ties the request to the lifecycle of
        // this view's host; a later call on the same view replaces the earlier load.
        Glide.with(this).load(imageUrl).into(binding.ivKol)
    }

    @TextProp
    fun setKolName(kolName: CharSequence) {
        binding.tvKolName.text = kolName
    }

    @TextProp
    fun setArticle(article: CharSequence) {
        binding.tvArticle.text = article
    }
}
