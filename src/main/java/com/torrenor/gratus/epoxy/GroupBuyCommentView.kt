/*
 * Renders a group-buy comment row: a user avatar loaded through Glide, a user name, a title, a
 * message, remarks and a details control made of an icon and a label. Both parts of the details
 * control share one click callback. The title can be hidden independently of its text. Each setter
 * writes one view, so Epoxy may bind them in any order.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGroupBuyCommentBinding
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false)
class GroupBuyCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderGroupBuyCommentBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Wraps the same listener for both the icon and the label, so tapping either runs one
     * callback. Because of NullOnRecycle, a recycled row gets null and both views fall back to
     * doing nothing.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnDetailsKeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        listOf<View>(binding.ivDetails, binding.tvDetails).forEach { view ->
            view.setOnClickListener(onDetailsClicked(listener))
        }
    }

    /**
     * Each call builds a new OnClickListener that reads the callback when clicked, so a null
     * listener or a null callback makes the click do nothing.
     */
    private fun onDetailsClicked(listener: KeyedListener<*, () -> Unit>?) =
        View.OnClickListener {
            listener?.callback?.invoke()
        }

    @ModelProp
    fun setDetailsButtonImageResource(@DrawableRes imageResource: Int) {
        binding.ivDetails.setImageResource(imageResource)
    }

    @TextProp
    fun setDetailsButtonText(text: CharSequence) {
        binding.tvDetails.text = text
    }

    @TextProp
    fun setMessage(message: CharSequence) {
        binding.tvMessage.text = message
    }

    @TextProp
    fun setRemarks(remarks: CharSequence) {
        binding.tvRemarks.text = remarks
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    @ModelProp
    fun setTitleVisibility(visibility: Int) {
        binding.tvTitle.visibility = visibility
    }

    @ModelProp
    fun setUserImageUrl(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivUser)
    }

    @ModelProp
    fun setUserName(name: String) {
        binding.tvUser.text = name
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
