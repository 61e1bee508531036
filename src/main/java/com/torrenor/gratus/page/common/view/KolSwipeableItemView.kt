/*
 * Shows one profile card with a circular image, a name, an optional title, HTML detail text with
 * an optional separate image, and a formatted date, all filled in by bind from a KolResponseModel.
 * Tapping the card passes the raw detail string to the caller's popup callback.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrenor.gratus.api.model.response.KolResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewKolSwipeableItemBinding
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.formatDate

class KolSwipeableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Left unset in the layout editor, so bind must be called only outside edit mode.
     */
    lateinit var binding: ViewKolSwipeableItemBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        if (isInEditMode) {
            return
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewKolSwipeableItemBinding.inflate(inflater, this, true)
    }

    fun bind(kol: KolResponseModel, imageController: ImageController, showPopup: (String?) -> Unit) {
        // Uses the first profile media entry with a non-blank path. If there is none, the image
        // view is left as it is.
        kol.multimediaProfile?.firstOrNull { !it.filePath.isNullOrBlank() }?.filePath?.run {
            imageController.loadCircleImage(binding.ivImage, this)
        }

        kol.kolName?.run {
            binding.tvName.text = this
        }

        // The title view is made visible only when a matching entry has a description.
        kol.multimedia?.firstOrNull { it.multimediaName == "kol_article_title" }?.multimediaDesc?.run {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = this
        }

        val detail = kol.multimedia?.firstOrNull { it.multimediaName == "kol_article" }?.multimediaDesc
        // The article HTML may embed an image tag; its URL is shown separately from the text.
        val regex = "<img src=\"([^\"]+)\"></img>".toRegex()
        val detailText = detail?.replace(regex, "")
        // Every matching tag is removed from the text, but only the first tag's URL is kept. For
        // example, <p>Hi</p><img src="a.jpg"></img> gives the text <p>Hi</p> and the URL a.jpg.
        val detailImageUrl = detail?.let { regex.find(it) }?.groupValues?.get(1)

        detailText?.run {
            binding.tvDetail.setText(StringUtils.fromHtml(this))
        }

        detailImageUrl?.run {
            binding.ivDetailImage.setVisibility(View.VISIBLE)
            imageController.loadHttpImage(binding.ivDetailImage, detailImageUrl)
        }

        kol.updateDt?.run {
            formatDate("yyyy.MM.dd")?.run {
                binding.tvDate.text = this
            }
        }

        // The popup receives the unstripped detail with its image tag still in it, or null when
        // there is no article entry.
        RxViewUtils.clicks(binding.root)
            .map(DescriptionSupplier(detail))
            .subscribe(ShowPopupFunction(showPopup))
    }

    private class ShowPopupFunction(private val showPopup: (String?) -> Unit): (String?) -> Unit {
        override fun invoke(p1: String?) {
            showPopup(p1)
        }
    }

    private class DescriptionSupplier(private val description: String?): (Unit) -> String? {
        override fun invoke(p1: Unit): String? = description
    }
}
