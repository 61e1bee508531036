/*
 * Renders one lead-in row in a compose-driven RecyclerView: a background image, a banner image,
 * and a description cut to a byte budget with a tinted suffix until the row is tapped. Model
 * carries the data plus a mutable hasClickViewMore flag, ViewHolder binds it to the views, and the
 * delegate forwards RecyclerView callbacks to that holder. Change payloads record only whether the
 * item differs, and onBindViewHolder merges them so a rebind happens when any payload reports a
 * change.
 */
package com.torrenor.gratus.compose.delegates

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneJtbdLeadInBinding
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.fromHtml

/**
 * Lead in section of the treatment zone page.
 */

class TreatmentZoneJtbdLeadInDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val item: GetContentsForTreatmentZoneResponse.LeadIn?,
        var hasClickViewMore: Boolean,
        val descMaxLength: Int,
        val viewMoreAppendTexT: String,
        val onClick: (String, TrackingObject?, Int) -> Unit = { _, _, _ -> },
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        // Only the item is compared, so a change to hasClickViewMore, descMaxLength or the suffix
        // alone yields isItemChanged = false and onBind leaves the views untouched.
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(item != other.item)
            } else super.getChangePayload(other)
        }

        data class Payload(
            val isItemChanged: Boolean
        )
    }

    inner class ViewHolder(private val binding: ViewHolderTreatmentZoneJtbdLeadInBinding)
        : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Reports "view_more" through onClick, then swaps in the full description; setting the
         * flag on the model makes later full binds skip truncation for this model.
         */
        private fun onViewMoreClick(model: Model, item: GetContentsForTreatmentZoneResponse.LeadIn, pos: Int, viewHolder: ViewHolder, view: View) {
            model.onClick.invoke(
                "view_more",
                item.trackingObject,
                pos
            )

            viewHolder.binding.tvDesc.text = model.item?.desc.fromHtml()
            model.hasClickViewMore = true
            // setOnClickListener made the view clickable; this turns that back off once the full
            // text is shown.
            viewHolder.binding.tvDesc.isClickable = false
        }


        private fun bindContent(model: Model, pos: Int) {
            val item = model.item

            Glide.with(itemView)
                .load(item?.background?.filePath)
                .into(binding.ivBg)

            Glide.with(itemView)
                .load(item?.mainMedia?.filePath)
                .error(R.drawable.placeholder)
                .into(binding.ivBanner)


            // The holder is reused, so the listener and text are reset first; otherwise a null or
            // short description could keep a previous row's text or click handler.
            binding.tvDesc.setOnClickListener(null)
            binding.tvDesc.text = ""
            // Length is measured in UTF-8 bytes, not characters: with descMaxLength 100, a
            // 60-character description of 2-byte characters is 120 bytes and gets truncated.
            item?.desc?.let { desc ->
                if (model.hasClickViewMore || desc.toByteArray().size <= model.descMaxLength) {
                    binding.tvDesc.text = desc.fromHtml()
                } else {
                    binding.tvDesc.setOnClickListener {
                        onViewMoreClick(model, item, pos, this, it)
                    }

                    // Cuts the raw HTML to descMaxLength bytes and decodes it; a cut inside a
                    // multi-byte character decodes to a replacement character, and the next line
                    // drops the last character before appending "..." and the suffix, then parses
                    // HTML and keeps plain text only.
                    val shrinkedDesc = desc.toByteArray().copyOfRange(0, model.descMaxLength).toString(Charsets.UTF_8)
                    val finalText = "${shrinkedDesc.substring(0, shrinkedDesc.length-1)}...${model.viewMoreAppendTexT}".fromHtml().toString()
                    binding.tvDesc.text = SpannableString(finalText).apply {
                        // The span covers the last viewMoreAppendTexT.length characters, e.g.
                        // finalText length 40 and suffix length 9 colour indices 31 to 40,
                        // assuming HTML parsing left the suffix length unchanged.
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.treatment_theme)),
                                finalText.length-model.viewMoreAppendTexT.length,
                                finalText.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching discards any exception from the decorator so binding still proceeds.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            when {
                // A null payload means a full bind; a payload without an item change leaves
                // content as is.
                payload == null -> bindContent(model, position)
                payload.isItemChanged -> bindContent(model, position)
            }
        }

        override fun onRecycle() {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTreatmentZoneJtbdLeadInBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Holders of other types fall back to the base behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?:
        super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        val model = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // Payloads are OR-merged, e.g. [false, true] gives true; an empty list gives null and so a
        // full bind.
        viewHolder.onBind(position, model, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isItemChanged = a.isItemChanged || b.isItemChanged
            )
        })
    }


}
