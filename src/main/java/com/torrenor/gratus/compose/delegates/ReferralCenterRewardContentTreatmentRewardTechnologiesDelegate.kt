/*
 * Renders one list row with three image-and-caption entries, a description text and a background
 * tinted from a color string, as a RecyclerView adapter delegate driven by ComposeModel items. The
 * adapter picks this delegate for Model items, inflates a ViewHolder, and hands each bind to
 * ViewHolder.onBind together with the merged change payload. Model.getChangePayload compares an
 * old and a new Model field by field, and onBind uses those flags to rebind only the views that
 * differ, or every view when no payload arrives. Attach, detach, recycle and failed-recycle calls
 * are passed on to the holder, and onRecycle clears images, texts and tint so a reused row shows
 * nothing stale.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding
import com.torrenor.gratus.epoxy.KeyedListener

class ReferralCenterRewardContentTreatmentRewardTechnologiesDelegate(private val composeController: IComposeController)
    : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * The binding is inflated with attachToRoot false because RecyclerView adds the item view to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of another type get the base delegate's answer instead of the ViewHolder's.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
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
        // Resets the holder's views so the next item bound to it does not briefly show this item's
        // images or texts.
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * Claims a position only when its item is this delegate's Model type.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // A mismatched model or holder type ends the bind silently and leaves the row as it was.
        val model = items as? Model ?: return
        val vh = holder as? ViewHolder ?: return
        // Every Model.Payload in the list is merged, a field being flagged if any payload flags
        // it. With none, the holder gets a null payload and rebinds every field.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTechnology1ImageUrlChanged = a.isTechnology1ImageUrlChanged || b.isTechnology1ImageUrlChanged,
                isTechnology1DescChanged = a.isTechnology1DescChanged || b.isTechnology1DescChanged,
                isTechnology2ImageUrlChanged = a.isTechnology2ImageUrlChanged || b.isTechnology2ImageUrlChanged,
                isTechnology2DescChanged = a.isTechnology2DescChanged || b.isTechnology2DescChanged,
                isTechnology3ImageUrlChanged = a.isTechnology3ImageUrlChanged || b.isTechnology3ImageUrlChanged,
                isTechnology3DescChanged = a.isTechnology3DescChanged || b.isTechnology3DescChanged,
                isDescChanged = a.isDescChanged || b.isDescChanged,
                isPrimaryColorChanged = a.isPrimaryColorChanged || b.isPrimaryColorChanged,
                isSecondaryColorChanged = a.isSecondaryColorChanged || b.isSecondaryColorChanged
            )
        }
        // For example, if one payload flags only desc and another flags only the second image URL,
        // the merged payload flags both, and only those two views are rebound.
        vh.onBind(position, model, payload)
    }

    /**
     * Color fields are strings that Color.parseColor reads, such as "#RRGGBB". The onClick
     * callback receives the controller and the index 0, 1 or 2 of the tapped image.
     */
    data class Model(
        override val id: String,

        val technology1ImageUrl: String,
        val technology1Desc: String,

        val technology2ImageUrl: String,
        val technology2Desc: String,

        val technology3ImageUrl: String,
        val technology3Desc: String,

        val desc: String,

        val primaryColor: String,
        val secondaryColor: String,

        val onClick: KeyedListener<*, (IComposeController, Int) -> Unit>? = null,

        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Holds one flag per displayed field, and a true flag means that field's view must be
         * rebound.
         */
        data class Payload(
            val isTechnology1ImageUrlChanged: Boolean,
            val isTechnology1DescChanged: Boolean,
            val isTechnology2ImageUrlChanged: Boolean,
            val isTechnology2DescChanged: Boolean,
            val isTechnology3ImageUrlChanged: Boolean,
            val isTechnology3DescChanged: Boolean,

            val isDescChanged: Boolean,

            val isPrimaryColorChanged: Boolean,
            val isSecondaryColorChanged: Boolean
        )

        /**
         * Each flag is a plain inequality, so the order of old and new does not matter. For
         * example, two Models that differ only in desc give a payload with isDescChanged alone
         * set, and onBind then only rewrites tvDesc.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model)
                return Model.Payload(
                    isTechnology1ImageUrlChanged = this.technology1ImageUrl != other.technology1ImageUrl,
                    isTechnology1DescChanged = this.technology1Desc != other.technology1Desc,
                    isTechnology2ImageUrlChanged = this.technology2ImageUrl != other.technology2ImageUrl,
                    isTechnology2DescChanged = this.technology2Desc != other.technology2Desc,
                    isTechnology3ImageUrlChanged = this.technology3ImageUrl != other.technology3ImageUrl,
                    isTechnology3DescChanged = this.technology3Desc != other.technology3Desc,

                    isDescChanged = this.desc != other.desc,

                    isPrimaryColorChanged = this.primaryColor != other.primaryColor,
                    isSecondaryColorChanged = this.secondaryColor != other.secondaryColor
                )
            /**
             * A model of another type gets the base class's payload, which onBindViewHolder drops
             * because it keeps only Model.Payload items.
             */
            return super.getChangePayload(other)
        }
    }

    inner class ViewHolder(private val binding: ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding)
        : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model cancels any Glide request on the view. Otherwise the load is posted to run
         * later on the view's message queue. The placeholder shows while the image loads and again
         * if the load fails, and any exception from Glide is dropped.
         */
        private fun bindTechnology1Image(model: Model?) {
            if (model == null)
                runCatching {
                    Glide.with(itemView).clear(binding.ivTechnology1)
                }
            else
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.technology1ImageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivTechnology1)
                    }
                }
        }

        private fun bindTechnology1Desc(model: Model?) {
            // A null model sets the text to null, which empties the view on recycle.
            binding.tvTechnology1.text = model?.technology1Desc
        }

        /**
         * Does the same work as the first image binder, for the second image view and URL.
         */
        private fun bindTechnology2Image(model: Model?) {
            if (model == null)
                runCatching {
                    Glide.with(itemView).clear(binding.ivTechnology2)
                }
            else
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.technology2ImageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivTechnology2)
                    }
                }
        }

        private fun bindTechnology2Desc(model: Model?) {
            binding.tvTechnology2.text = model?.technology2Desc
        }

        /**
         * Does the same work as the first image binder, for the third image view and URL.
         */
        private fun bindTechnology3Image(model: Model?) {
            if (model == null)
                runCatching {
                    Glide.with(itemView).clear(binding.ivTechnology3)
                }
            else
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.technology3ImageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivTechnology3)
                    }
                }
        }

        private fun bindTechnology3Desc(model: Model?) {
            binding.tvTechnology3.text = model?.technology3Desc
        }

        private fun bindDesc(model: Model?) {
            binding.tvDesc.text = model?.desc
        }

        /**
         * Only secondaryColor is used for the tint. A null model or a string that Color.parseColor
         * rejects gives white, so "#336699" tints the background and "not-a-color" falls back to
         * white.
         */
        private fun bindBackgroundTint(model: Model?) {
            if (model == null)
                binding.vBg.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            else
                runCatching {
                    binding.vBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor(model.secondaryColor))
                }
                    .getOrElse {
                        binding.vBg.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    }
        }

        /**
         * Calls every binder with null: images are cleared, texts are emptied and the tint is
         * reset to white.
         */
        override fun onRecycle() {
            bindTechnology1Image(null)
            bindTechnology1Desc(null)
            bindTechnology2Image(null)
            bindTechnology2Desc(null)
            bindTechnology3Image(null)
            bindTechnology3Desc(null)
            bindDesc(null)
            bindBackgroundTint(null)
        }

        /**
         * The decorator and the three click listeners are applied on every bind, partial or full,
         * so each listener captures the newest model's onClick. An exception thrown by the
         * decorator is dropped.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            runCatching {
                // The first image reports index 0 through the model's onClick callback, and
                // nothing happens if that callback is null.
                binding.ivTechnology1.setOnClickListener {
                    model.onClick?.callback?.invoke(composeController, 0)
                }
            }
            runCatching {
                // The second image reports index 1.
                binding.ivTechnology2.setOnClickListener {
                    model.onClick?.callback?.invoke(composeController, 1)
                }
            }
            runCatching {
                // The third image reports index 2.
                binding.ivTechnology3.setOnClickListener {
                    model.onClick?.callback?.invoke(composeController, 2)
                }
            }

            // A null payload means the row is bound for the first time or as a full rebind, so
            // every view is set from the model.
            if (payload == null) {
                bindTechnology1Image(model)
                bindTechnology1Desc(model)
                bindTechnology2Image(model)
                bindTechnology2Desc(model)
                bindTechnology3Image(model)
                bindTechnology3Desc(model)
                bindDesc(model)
                bindBackgroundTint(model)
            } else {
                // With a payload, only views whose source field changed are touched, which avoids
                // reloading unchanged images.
                if (payload.isTechnology1ImageUrlChanged) {
                    bindTechnology1Image(model)
                }
                if (payload.isTechnology1DescChanged) {
                    bindTechnology1Desc(model)
                }
                if (payload.isTechnology2ImageUrlChanged) {
                    bindTechnology2Image(model)
                }
                if (payload.isTechnology2DescChanged) {
                    bindTechnology2Desc(model)
                }
                if (payload.isTechnology3ImageUrlChanged) {
                    bindTechnology3Image(model)
                }
                if (payload.isTechnology3DescChanged) {
                    bindTechnology3Desc(model)
                }
                if (payload.isDescChanged) {
                    bindDesc(model)
                }
                // The tint is rebound only when secondaryColor changes, because that is the only
                // color bindBackgroundTint reads.
                if (payload.isSecondaryColorChanged) {
                    bindBackgroundTint(model)
                }
            }
        }
    }
}
