/*
 * Fills the list header's title and detail text from the content's multimedia entries, picked by
 * entry name; null content or a null multimedia list leaves the views as they were.
 */
package com.torrenor.gratus.page.jtbd.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.databinding.ViewHolderJtbdListHeaderBinding

class JtbdListHeaderViewHolder(private val binding: ViewHolderJtbdListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: ContentResponseModel?) {
        if (content == null) return
        content.multimedia?.run {
            this.forEach {
                // Other names are ignored; a repeated name ends with its last entry's text.
                when (it.multimediaName) {
                    "title" -> {
                        binding.tvTitle.text = it.multimediaDesc
                    }
                    "detail" -> {
                        binding.tvDetail.text = it.multimediaDesc
                    }
                }
            }
        }
    }

}
