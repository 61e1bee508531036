/*
 * Renders a membership header row in a RecyclerView. The delegate claims every Model item,
 * inflates the binding, and passes the attach, detach, recycle and failed-recycle callbacks on to
 * its ViewHolder. When the list diffs two Models, getChangePayload builds a Payload of four change
 * flags, and onBind redraws only the flagged fields, or all of them when no single payload
 * arrives. The background image is loaded with Glide into a CustomTarget that the holder keeps,
 * and that target is cleared before each new load and on recycle. The remark text and the remark
 * icon both hand the delegate's controller to the model's onRemarksClick.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipTopBinding

class ClassPassMemebershipTopDelegate(
    private val composeController: IComposeController
) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderClassPassMembershipTopBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A holder of this delegate answers for itself. Any other holder falls back to the base
        // class behaviour.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            holder.onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            holder.onDetached(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            holder.onRecycle()
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        // An item is claimed by its type alone and the position is ignored, so every Model in the
        // list is drawn by this delegate.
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
        // A single Model.Payload is used as is. With none or several, the payload is null and the
        // bind is full.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }

    data class Model(
        override val id: String,
        val title: String,
        val balance: String,
        val remarks: String,
        val backgroundImageUrl: String,
        val onRemarksClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Compares the shown fields one by one. For example, a changed balance with everything
         * else equal gives Payload(false, true, false, false), so only tvGratusCredit is
         * rewritten. Callbacks and the decorator are not compared.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isTitleChanged = this.title != other.title,
                    isBalanceChanged = this.balance != other.balance,
                    isRemarksChanged = this.remarks != other.remarks,
                    isBackgroundChanged = this.backgroundImageUrl != other.backgroundImageUrl
                )
            } else {
                // For any other ComposeModel type, the base class decides the payload.
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isTitleChanged: Boolean,
            val isBalanceChanged: Boolean,
            val isRemarksChanged: Boolean,
            val isBackgroundChanged: Boolean
        )
    }

    inner class ViewHolder(private val binding: ViewHolderClassPassMembershipTopBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * The Glide target of the latest background load. It stays null until the first load and
         * is kept so that the next bind or a recycle can clear it.
         */
        private var backgroundTarget: CustomTarget<Drawable>? = null

        private fun bindBackground(model: Model?) {
            // Any exception thrown while clearing or loading is caught and dropped, so the rest of
            // the bind still runs.
            runCatching {
                if (model == null) {
                    // On recycle the background is removed, and then any pending load for this row
                    // is cleared.
                    binding.root.background = null
                    Glide.with(binding.root).clear(backgroundTarget)
                } else {
                    // The previous request is cancelled before the new URL loads, so an earlier
                    // image cannot replace the newer one.
                    Glide.with(binding.root).clear(backgroundTarget)
                    backgroundTarget = Glide.with(binding.root)
                        .load(model.backgroundImageUrl)
                        .centerCrop()
                        .into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Glide calls this when the request is cleared. After that, the
                                // loaded drawable must no longer be shown.
                                binding.root.background = placeholder
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                binding.root.background = resource
                            }
                        })
                }
            }
        }

        private fun bindBalance(model: Model?) {
            // A null model empties the text, which is how onRecycle resets the field.
            binding.tvGratusCredit.text = model?.balance
        }

        private fun bindRemarks(model: Model?) {
            binding.tvRemark.text = model?.remarks
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun onRemarksTextClicked(model: Model, delegate: ClassPassMemebershipTopDelegate, view: View) {
            // The text and the icon lead to the same action. Nothing happens when the model has no
            // onRemarksClick.
            model.onRemarksClick?.invoke(delegate.composeController)
        }

        private fun onRemarksIconClicked(model: Model, delegate: ClassPassMemebershipTopDelegate, view: View) {
            model.onRemarksClick?.invoke(delegate.composeController)
        }

        /**
         * Empties every field, including the background load, so a reused row shows nothing of the
         * previous model until its next bind.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindBalance(null)
            bindRemarks(null)
            bindBackground(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                // A decorator that throws is ignored, so the fields are still bound.
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listeners are set again on every bind, full or partial, so they capture the
            // newest model even when no field changed.
            binding.tvRemark.setOnClickListener {
                onRemarksTextClicked(
                    model = model,
                    delegate = this@ClassPassMemebershipTopDelegate,
                    view = it
                )
            }

            binding.ivRemark.setOnClickListener {
                onRemarksIconClicked(
                    model = model,
                    delegate = this@ClassPassMemebershipTopDelegate,
                    view = it
                )
            }

            // A null payload means a full bind, such as the first display or a bind that received
            // several payloads.
            if (payload == null) {
                bindTitle(model)
                bindBalance(model)
                bindRemarks(model)
                bindBackground(model)
            } else {
                // Only the flagged fields are rebound. For example, a new title and a new
                // background URL rebind those two, and the balance and remarks text stay
                // untouched.
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isBalanceChanged) {
                    bindBalance(model)
                }
                if (payload.isRemarksChanged) {
                    bindRemarks(model)
                }
                if (payload.isBackgroundChanged) {
                    bindBackground(model)
                }
            }
        }
    }
}
