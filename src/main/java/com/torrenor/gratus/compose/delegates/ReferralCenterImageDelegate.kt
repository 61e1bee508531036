/*
 * Shows one image item in a RecyclerView built from ComposeModel items. The delegate claims items
 * of its Model type, inflates the image binding and passes RecyclerView lifecycle callbacks on to
 * its ViewHolder. When two Models are diffed they produce a Payload saying whether the URL
 * changed. onBindViewHolder merges those payloads so the holder reloads the image only on a full
 * bind or a URL change. Glide does the loading after a post, with one placeholder drawable for
 * both loading and error and optional rounded corners, and recycling clears the request.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderComposeImageBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * composeController is not used by the delegate itself; it is only handed to a model's onClick
 * callback.
 */
class ReferralCenterImageDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderComposeImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // If the holder is a different type, or the holder's answer is null, the base delegate's
        // answer is returned.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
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

    data class Model(
        override val id: String,
        val imageUrl: String,
        val isRounded: Boolean = false,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((modelId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null
    ) :
        ComposeModel() {

        /**
         * Between two Models the payload is always non-null, even when the URLs match, so only
         * imageUrl decides whether the image reloads. For example, equal URLs give Payload(false),
         * which rebinds without reloading. Other model types use the base behavior.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model)
                Payload(this.imageUrl != other.imageUrl)
            else
                super.getChangePayload(other)
        }

        data class Payload(val isImageUrlChanged: Boolean)
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Payloads are merged. With no payload, onBind does a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isImageUrlChanged = a.isImageUrlChanged || b.isImageUrlChanged
            )
        }
        // Entries that are not Payloads are dropped, and an OR merge keeps any reload request. For
        // example, [Payload(false), Payload(true)] reduces to Payload(true). An empty list yields
        // null, which triggers a full bind.
        holder.onBind(position, items, payload)
    }

    inner class ViewHolder(private val binding: ViewHolderComposeImageBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        override fun onRecycle() {
            // Passing null clears this view's Glide request, so a recycled view does not keep
            // showing the previous item's image.
            scheduleImageLoad(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching swallows any exception from the decorator, so a failing decorator does
            // not stop the rest of the bind.
            model.rootViewDecorator?.runCatching { invoke(itemView) }
            // The listener is set again on every bind, including payload binds, so that clicks use
            // the newest model.
            binding.imageView.setOnClickListener {
                handleClick(model, this@ReferralCenterImageDelegate, it)
            }

            if (payload == null) {
                scheduleImageLoad(model)
                return
            }

            // With Payload(false) the current image stays in place; only the decorator and the
            // click listener are refreshed.
            if (payload.isImageUrlChanged) {
                scheduleImageLoad(model)
            }
        }

        private fun handleClick(
            model: Model,
            delegate: ReferralCenterImageDelegate,
            view: View
        ) {
            model.onClick?.invoke(delegate.composeController)
        }

        @SuppressLint("SetTextI18n")
        private fun scheduleImageLoad(model: Model?) {
            if (model == null) {
                runCatching { Glide.with(itemView).clear(binding.imageView) }
                return
            }
            // The load is deferred until after the current message, and it uses the model captured
            // at the moment of posting.
            itemView.post {
                loadImage(this@ViewHolder, model)
            }
        }

        private fun loadImage(holder: ViewHolder, model: Model) {
            runCatching {
                // The request is scoped to the item view through Glide.with(itemView), and the
                // same drawable is shown while loading and on failure.
                val requestBuilder = Glide.with(holder.itemView)
                    .load(model.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)

                // FitCenter is applied first, then rounding on all corners with zero margin. The
                // radius is the corner_radius_s dimension in pixels, truncated to an Int by toInt.
                if (model.isRounded) {
                    requestBuilder.transform(
                        FitCenter(), MultiTransformation(
                            RoundedCornersTransformation(
                                holder.itemView.resources.getDimension(R.dimen.corner_radius_s)
                                    .toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                }

                // into() starts the request on the ImageView, replacing any earlier request on
                // that view. Any exception thrown while building or starting the request is
                // swallowed by runCatching.
                requestBuilder.into(holder.binding.imageView)
            }
        }
    }
}
