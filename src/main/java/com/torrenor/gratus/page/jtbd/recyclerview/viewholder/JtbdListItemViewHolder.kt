/*
 * Binds one content item to a reused list row by walking its multimedia entries and routing each
 * by name to the main image, title icon, title, detail or the "more" link. Images load through the
 * given ImageController, and a non-empty redirect url wires a click on "more" to open it through
 * FragmentFlowManager.
 */
package com.torrenor.gratus.page.jtbd.recyclerview.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderJtbdListItemBinding
import com.torrenor.gratus.utils.RxViewUtils

class JtbdListItemViewHolder(private val binding: ViewHolderJtbdListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: ContentResponseModel, imageController: ImageController, fragmentFlowManager: FragmentFlowManager) {
        // Hidden on every bind so a reused row shows the icon only if this content has a
        // title_icon entry.
        binding.ivTitleIcon.visibility = View.GONE
        // Holders are reused, so the previous item's "more" click handler is dropped first.
        binding.tvMore.setOnClickListener(null)
        content.multimedia?.run {
            this.forEach {
                when (it.multimediaName) {
                    "main_media" -> {
                        imageController.loadHttpImage(binding.ivMain, it.filePath, R.drawable.placeholder, 3)
                    }
                    "title_icon" -> {
                        binding.ivTitleIcon.visibility = View.VISIBLE
                        imageController.loadHttpImage(binding.ivTitleIcon, it.filePath, 0, 3)
                    }
                    "title" -> {
                        binding.tvTitle.text = it.multimediaDesc
                    }
                    "detail" -> {
                        binding.tvDetail.text = it.multimediaDesc
                    }
                    "redirect_url" -> {
                        binding.tvMore.text = it.multimediaDesc
                        // Kept in a local so the click handler uses this entry's url.
                        val url = it.url
                        // With a null or empty url the label stays but no click handler is set;
                        // return@forEach skips only this entry, not the rest of bind.
                        if (TextUtils.isEmpty(url)) return@forEach
                        // open the deep link when "more" is clicked
                        RxViewUtils.clicks(binding.tvMore, false)
                            .subscribe { fragmentFlowManager.addFragmentWithDeepLink(url!!) }
                    }
                }
            }
        }
    }
}
