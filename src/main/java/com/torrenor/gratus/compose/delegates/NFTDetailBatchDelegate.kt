/*
 * Shows a list item with a title, a description passed through setHtml and a rounded-corner image
 * inside a RecyclerView run by ComposeAdapterDelegate. isForViewType claims only Model items.
 * onCreateViewHolder inflates the binding, and onBindViewHolder passes the model and an optional
 * Payload to the inner ViewHolder. A Payload records which of five fields differ between two
 * Models, so a partial bind updates only those views. Attach, detach, recycle and failed-recycle
 * callbacks are forwarded to the holder, and onRecycle clears all five bindings so a reused holder
 * shows no stale content.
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
import com.torrenor.gratus.databinding.ViewHolderNftDetailBatchBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * composeController is never used for binding; it is only handed to a model's onClick when the
 * item is tapped.
 */
class NFTDetailBatchDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {
    /**
     * titleVisibility and descVisibility are assigned straight to View.visibility, so they must
     * hold View.VISIBLE, INVISIBLE or GONE values rather than booleans.
     */
    data class Model(override val id: String,
                     val title: String,
                     val titleVisibility: Int,
                     val desc: String,
                     val descVisibility: Int,
                     val imageUrl: String,
                     val onClick: ((IComposeController) -> Unit)? = null,
                     override val rootViewDecorator: ((View) -> Unit)? = null,
                     override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
                     override val groupVisibilityChangeCallbackId: String? = null,
                     override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null)
        : ComposeModel() {
        /**
         * Each flag is true when that field differs. If all five are false, onBind updates none of
         * these views but still reruns the decorator and resets the click listener.
         */
        data class Payload(val isTitleChanged: Boolean,
                           val isTitleVisibilityChanged: Boolean,
                           val isDescChanged: Boolean,
                           val isDescVisibilityChanged: Boolean,
                           val isImageUrlChanged: Boolean)

        /**
         * Only the five displayed fields are compared. onClick and rootViewDecorator are not
         * tracked here, because onBind reapplies them on every bind.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(isTitleChanged = title != other.title,
                        isTitleVisibilityChanged = titleVisibility != other.titleVisibility,
                        isDescChanged = desc != other.desc,
                        isDescVisibilityChanged = descVisibility != other.descVisibility,
                        isImageUrlChanged = imageUrl != other.imageUrl)
            } else {
                // For a model of another type, the result of the base class is used instead of a
                // Payload.
                super.getChangePayload(other)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderNftDetailBatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ViewHolderNftDetailBatchBinding)
        : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun bindDesc(model: Model?) {
            if (model == null) {
                binding.tvDesc.text = null
            } else {
                binding.tvDesc.setHtml(model.desc)
            }
        }

        private fun bindDescVisibility(model: Model?) {
            if (model == null) {
                // A cleared holder stays hidden until a later bind assigns the model's visibility.
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = model.descVisibility
            }
        }

        private fun bindImage(model: Model?) {
            if (model == null) {
                // runCatching discards any exception from Glide, so a failed clear during
                // recycling cannot crash the list.
                runCatching { Glide.with(itemView).clear(binding.ivTop) }
            } else {
                // The load is posted to the view's queue and runs after the current bind returns.
                // Any exception inside is discarded, and the placeholder is shown while loading
                // and after an error.
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                                .load(model.imageUrl)
                                .transform(
                                    FitCenter(),
                                    MultiTransformation(
                                        RoundedCornersTransformation(itemView.context.resources.getDimension(R.dimen.corner_radius_l).toInt(), 0, RoundedCornersTransformation.CornerType.ALL)
                                    )
                                )
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(binding.ivTop)
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            if (model == null) {
                binding.tvTitle.text = null
            } else {
                binding.tvTitle.text = model.title
            }
        }

        private fun bindTitleVisibility(model: Model?) {
            if (model == null) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = model.titleVisibility
            }
        }

        /**
         * The view argument is ignored. The controller always comes from the enclosing delegate,
         * never from the model.
         */
        private fun handleClick(model: Model, delegate: NFTDetailBatchDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
            super<IComposeViewHolder>.onAttached(holder)
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
            super<IComposeViewHolder>.onDetached(holder)
        }

        /**
         * All five views are cleared here, so a full bind must set every one of them again. A null
         * payload in onBind does exactly that.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindTitleVisibility(null)
            bindDesc(null)
            bindDescVisibility(null)
            bindImage(null)
        }

        /**
         * The decorator runs inside runCatching, so an exception it throws does not stop the
         * fields from binding. The click listener is replaced on every bind so that it captures
         * the current model.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            binding.root.setOnClickListener { handleClick(model, this@NFTDetailBatchDelegate, it) }
            if (payload == null) {
                bindTitle(model)
                bindTitleVisibility(model)
                bindDesc(model)
                bindDescVisibility(model)
                bindImage(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isTitleVisibilityChanged) bindTitleVisibility(model)
                if (payload.isDescChanged) bindDesc(model)
                if (payload.isDescVisibilityChanged) bindDescVisibility(model)
                if (payload.isImageUrlChanged) {
                    bindImage(model)
                }
            }
        }

        /**
         * This returns the interface default, which may be null. The delegate then falls back to
         * its own super implementation.
         */
        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean? {
            return super<IComposeViewHolder>.onFailedToRecycleView(holder)
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // For a holder of another type, or when the holder returns null, the decision goes to the
        // base delegate. If the holder returns a Boolean, that value is used as is.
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
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // A model or holder of the wrong type makes the bind a silent no-op, leaving the holder's
        // previous content on screen.
        val model = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // A single Model.Payload in the list is applied as is. An empty list, one holding no
        // Payload, or several give null, and onBind then rebinds every field.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        viewHolder.onBind(position, model, payload)
    }
}
