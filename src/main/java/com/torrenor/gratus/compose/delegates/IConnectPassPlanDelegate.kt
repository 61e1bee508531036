/*
 * Renders one list row that pairs a normal plan block (one image, title, subtitle, description)
 * with a premium block (a title plus two image, subtitle and description entries). A ComposeModel
 * is accepted only when it is a Model, and then bound to a holder inflated from the generated
 * binding. On bind, the holder either fills every view or, when handed exactly one Payload from
 * Model.getChangePayload, refreshes just the views whose source strings differ. Text is assigned
 * directly, images go through Glide in a block posted to the item view, and recycling passes null
 * to every bind helper to blank the row.
 */
package com.torrenor.gratus.compose.delegates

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
import com.torrenor.gratus.databinding.ViewHolderIConnectPassPlanBinding

/**
 * Rows reach this delegate only through isForViewType, yet the bind and lifecycle paths still cast
 * defensively and do nothing when the item or holder has another type.
 */
class IConnectPassPlanDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Each of the eleven content strings feeds exactly one view in ViewHolder and has exactly one
     * flag in Payload, so adding a field means touching all three places.
     */
    data class Model(
        override val id: String,
        val normalTitle: String,
        val normalSubImageUrl: String,
        val normalSubTitle: String,
        val normalSubDesc: String,
        val premiumTitle: String,
        val premiumSubImageUrl1: String,
        val premiumSubTitle1: String,
        val premiumSubDesc1: String,
        val premiumSubImageUrl2: String,
        val premiumSubTitle2: String,
        val premiumSubDesc2: String,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Only content strings get a flag. A model that differs only in its callback or decorator
         * fields yields an all-false Payload, so the partial path updates no view, although onBind
         * still runs rootViewDecorator.
         */
        data class Payload(
            val isNormalTitleChanged: Boolean,
            val isNormalSubImageUrlChanged: Boolean,
            val isNormalSubTitleChanged: Boolean,
            val isNormalSubDescChanged: Boolean,
            val isPremiumTitleChanged: Boolean,
            val isPremiumSubImageUrl1Changed: Boolean,
            val isPremiumSubTitle1Changed: Boolean,
            val isPremiumSubDesc1Changed: Boolean,
            val isPremiumSubImageUrl2Changed: Boolean,
            val isPremiumSubTitle2Changed: Boolean,
            val isPremiumSubDesc2Changed: Boolean
        )

        /**
         * Every flag is a plain inequality, so swapping old and new gives the same result. If only
         * premiumSubTitle2 goes from "A" to "B", only isPremiumSubTitle2Changed is true and onBind
         * calls bindPremiumSubTitle2 alone.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isNormalTitleChanged = normalTitle != other.normalTitle,
                    isNormalSubImageUrlChanged = normalSubImageUrl != other.normalSubImageUrl,
                    isNormalSubTitleChanged = normalSubTitle != other.normalSubTitle,
                    isNormalSubDescChanged = normalSubDesc != other.normalSubDesc,
                    isPremiumTitleChanged = premiumTitle != other.premiumTitle,
                    isPremiumSubImageUrl1Changed = premiumSubImageUrl1 != other.premiumSubImageUrl1,
                    isPremiumSubTitle1Changed = premiumSubTitle1 != other.premiumSubTitle1,
                    isPremiumSubDesc1Changed = premiumSubDesc1 != other.premiumSubDesc1,
                    isPremiumSubImageUrl2Changed = premiumSubImageUrl2 != other.premiumSubImageUrl2,
                    isPremiumSubTitle2Changed = premiumSubTitle2 != other.premiumSubTitle2,
                    isPremiumSubDesc2Changed = premiumSubDesc2 != other.premiumSubDesc2
                )
            } else {
                // A non-Model comparison defers to the base class result, which onBindViewHolder
                // drops unless it is a Payload.
                super.getChangePayload(other)
            }
        }
    }

    /**
     * Each private bind helper takes a nullable model: a Model writes one field into one view,
     * while null resets that view; onBind and onRecycle are the only callers.
     */
    inner class ViewHolder(private val binding: ViewHolderIConnectPassPlanBinding) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private fun bindNormalTitle(model: Model?) {
            // With a null model the text becomes null, which a TextView shows as empty, so a
            // recycled row keeps no old text.
            binding.tvNormalTitle.text = model?.normalTitle
        }

        private fun bindNormalSubImage(model: Model?) {
            if (model == null) {
                // Any exception from Glide is swallowed here, so recycling a row never throws
                // because of image clean-up.
                runCatching {
                    Glide.with(itemView)
                        .clear(binding.ivNormalSub)
                }
            } else {
                // Image loading is deferred until the item view has been laid out
                itemView.post {
                    // The posted block runs later, outside any caller's error handling, so it
                    // needs its own runCatching to keep a Glide failure from escaping on the main
                    // thread.
                    runCatching {
                        Glide.with(itemView)
                            .load(model.normalSubImageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivNormalSub)
                    }
                }
            }
        }

        private fun bindNormalSubTitle(model: Model?) {
            binding.tvNormalSubTitle.text = model?.normalSubTitle
        }

        private fun bindNormalSubDesc(model: Model?) {
            binding.tvNormalSubDesc.text = model?.normalSubDesc
        }

        private fun bindPremiumTitle(model: Model?) {
            binding.tvPremiumTitle.text = model?.premiumTitle
        }

        /**
         * Same clear-or-post-load pattern as the normal image, aimed at ivPremiumSub1 and
         * premiumSubImageUrl1.
         */
        private fun bindPremiumSubImage1(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView)
                        .clear(binding.ivPremiumSub1)
                }
            } else {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.premiumSubImageUrl1)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivPremiumSub1)
                    }
                }
            }
        }

        private fun bindPremiumSubTitle1(model: Model?) {
            binding.tvPremiumSubTitle1.text = model?.premiumSubTitle1
        }

        private fun bindPremiumSubDesc1(model: Model?) {
            binding.tvPremiumSubDesc1.text = model?.premiumSubDesc1
        }

        /**
         * Same pattern again for the second premium image slot, using ivPremiumSub2 and
         * premiumSubImageUrl2.
         */
        private fun bindPremiumSubImage2(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView)
                        .clear(binding.ivPremiumSub2)
                }
            } else {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.premiumSubImageUrl2)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivPremiumSub2)
                    }
                }
            }
        }

        private fun bindPremiumSubTitle2(model: Model?) {
            binding.tvPremiumSubTitle2.text = model?.premiumSubTitle2
        }

        private fun bindPremiumSubDesc2(model: Model?) {
            binding.tvPremiumSubDesc2.text = model?.premiumSubDesc2
        }

        /**
         * Every helper gets null, so each text view is emptied and Glide is told to clear all
         * three image views; the order of calls does not matter.
         */
        override fun onRecycle() {
            bindNormalTitle(null)
            bindNormalSubImage(null)
            bindNormalSubTitle(null)
            bindNormalSubDesc(null)
            bindPremiumTitle(null)
            bindPremiumSubImage1(null)
            bindPremiumSubTitle1(null)
            bindPremiumSubDesc1(null)
            bindPremiumSubImage2(null)
            bindPremiumSubTitle2(null)
            bindPremiumSubDesc2(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, full or partial, before any field is written; an
            // exception it throws is discarded and binding continues.
            runCatching { model.rootViewDecorator?.invoke(this.itemView) }
            // A null payload means there is no usable diff, so all eleven fields are rebound.
            if(payload == null) {
                bindNormalTitle(model)
                bindNormalSubImage(model)
                bindNormalSubTitle(model)
                bindNormalSubDesc(model)
                bindPremiumTitle(model)
                bindPremiumSubImage1(model)
                bindPremiumSubTitle1(model)
                bindPremiumSubDesc1(model)
                bindPremiumSubImage2(model)
                bindPremiumSubTitle2(model)
                bindPremiumSubDesc2(model)
            } else {
                // Flags are checked independently, so any mix of changed fields is refreshed in
                // one pass and unchanged views, images above all, are not reloaded.
                if(payload.isNormalTitleChanged) {
                    bindNormalTitle(model)
                }

                if(payload.isNormalSubImageUrlChanged) {
                    bindNormalSubImage(model)
                }

                if(payload.isNormalSubTitleChanged) {
                    bindNormalSubTitle(model)
                }

                if(payload.isNormalSubDescChanged) {
                    bindNormalSubDesc(model)
                }

                if(payload.isPremiumTitleChanged) {
                    bindPremiumTitle(model)
                }

                if(payload.isPremiumSubImageUrl1Changed) {
                    bindPremiumSubImage1(model)
                }

                if(payload.isPremiumSubTitle1Changed) {
                    bindPremiumSubTitle1(model)
                }

                if(payload.isPremiumSubDesc1Changed) {
                    bindPremiumSubDesc1(model)
                }

                if(payload.isPremiumSubImageUrl2Changed) {
                    bindPremiumSubImage2(model)
                }

                if(payload.isPremiumSubTitle2Changed) {
                    bindPremiumSubTitle2(model)
                }

                if(payload.isPremiumSubDesc2Changed) {
                    bindPremiumSubDesc2(model)
                }
            }
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        // This type test is the sole routing rule; no other property of the item is looked at.
        return items is IConnectPassPlanDelegate.Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val root = ViewHolderIConnectPassPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // A mismatched item or holder makes the bind a silent no-op instead of a
        // ClassCastException.
        val data = items as? IConnectPassPlanDelegate.Model ?: return
        val holder1 = holder as? IConnectPassPlanDelegate.ViewHolder ?: return
        // A single Payload in the list is used as is. If none or several are present the
        // result is null, which makes onBind do a full rebind of every field.
        holder1.onBind(position, data, payloads.filterIsInstance<IConnectPassPlanDelegate.Model.Payload>().singleOrNull())
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The superclass runs first, then the holder blanks its views.
        super.onViewRecycled(holder)
        (holder as? IConnectPassPlanDelegate.ViewHolder)?.onRecycle()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? IConnectPassPlanDelegate.ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? IConnectPassPlanDelegate.ViewHolder)?.onDetached(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The superclass answer is used only when the left side is null, which includes any holder
        // that is not this delegate's ViewHolder.
        return ((holder as? IConnectPassPlanDelegate.ViewHolder)?.onFailedToRecycleView(holder))
            ?: super.onFailedToRecycleView(holder)
    }
}
