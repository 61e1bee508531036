/*
 * Binds a content card for an Epoxy list. The generated model feeds the title, description,
 * picture, view count and tags into views reached through a binding inflated with this view as
 * parent. It also attaches one callback for taps on the whole card.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityContentBinding
import com.torrenor.gratus.utils.fromHtml

@Styleable
@ModelView(fullSpan = false)
class CommunityContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCommunityContentBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setDesc(desc: String) {
        binding.tvDesc.text = desc
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Requests are scoped to this view, and no error drawable is given, unlike the channel
        // row.
        Glide.with(this)
                .load(imageUrl)
                .into(binding.ivPic)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setTagItems(tags: List<String>) {
        // Tags are joined with two spaces, so [a, b] gives "a  b". The label is hidden when the
        // joined text is blank: an empty list gives "" and [" "] gives " ", and both end up GONE.
        binding.tvTagCombineStr.text = tags.joinToString(separator = "  ")

        binding.tvTagCombineStr.visibility =
                if (binding.tvTagCombineStr.text.isNotBlank()) View.VISIBLE
                else View.GONE
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title.fromHtml()
    }

    @ModelProp
    fun setViewCount(viewCountStr: String) {
        binding.tvViewCount.text = viewCountStr
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Selectable_Item_Varying_Height_Width
    }
}
