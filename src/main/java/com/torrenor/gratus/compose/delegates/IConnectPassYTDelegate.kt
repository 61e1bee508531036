/*
 * Renders one list row with a title, a description, a video thumbnail with a play button and a
 * main image, colored from color strings, and wires its taps to callbacks carried by the model.
 * Model holds the row data and, when compared with an older Model, yields a Payload of per-part
 * change flags. onBindViewHolder passes at most one such Payload to the holder's onBind, which
 * either rebinds only the flagged parts or rebinds all of them. Each bind helper takes a nullable
 * model and treats null as "reset to default", so onRecycle reuses the same helpers to clear a row
 * before it is reused.
 */
package com.torrenor.gratus.compose.delegates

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
import com.torrenor.gratus.databinding.ViewHolderIConnectPassYtBinding
import com.torrenor.gratus.model.MultiMedia

/**
 * composeController is the one piece of delegate state the holders use; it is handed to the
 * model's click callbacks.
 */
class IConnectPassYTDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {
    /**
     * Every display field is nullable, and null hides or defaults its part. For example, a
     * thumbnail with a null videoUrl shows the image but no play button.
     */
    data class Model(
        override val id: String,
        val title: String?,
        val desc: String?,
        val textColor: String?,
        val backgroundColor: String?,
        val videoThumbnail: MultiMedia?,
        val videoUrl: MultiMedia?,
        val mainMedia: MultiMedia?,
        val onClick: ((IComposeController) -> Unit)? = null,
        val onMainMediaClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ): ComposeModel() {
        /**
         * There is no flag for videoUrl alone or for the callbacks. A change only to onClick gives
         * an all-false Payload, yet onBind still picks it up because it always resets the
         * listeners.
         */
        data class Payload(
            val isDescChanged: Boolean,
            val isTitleChanged: Boolean,
            val isTextColorChanged: Boolean,
            val isBackgroundColorChanged: Boolean,
            val isVideoThumbnailChanged: Boolean,
            val isMainMediaChanged: Boolean,
        )

        /**
         * Each flag is true when that field differs between this model and other, and the video
         * thumbnail flag is also true when videoUrl differs. Any non-Model
         * other falls back to the base payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return when (other) {
                is Model -> Payload(
                    isDescChanged = desc != other.desc,
                    isTitleChanged = title != other.title,
                    isTextColorChanged = textColor != other.textColor,
                    isBackgroundColorChanged = backgroundColor != other.backgroundColor,
                    isVideoThumbnailChanged = videoThumbnail != other.videoThumbnail || videoUrl != other.videoUrl,
                    isMainMediaChanged = mainMedia != other.mainMedia
                )
                else -> super.getChangePayload(other)
            }
        }
    }

    /**
     * Declared inner so the click handlers can reach the delegate's composeController through
     * this@IConnectPassYTDelegate.
     */
    inner class ViewHolder(private val binding: ViewHolderIConnectPassYtBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {
        /**
         * A null title writes an empty string rather than leaving the text unchanged, so a reused
         * row never keeps the previous row's title.
         */
        private fun bindTitle(model: Model?) {
            if(model?.title != null) {
                binding.tvTitle.text = model.title
            } else{
                binding.tvTitle.text = ""
            }
        }

        private fun bindDesc(model: Model?) {
            if(model?.desc != null) {
                binding.tvDesc.text = model.desc
            } else {
                binding.tvDesc.text = ""
            }
        }

        /**
         * One parsed color goes to both text views. For example, "#FF0000" turns title and
         * description red, and null sets both back to black.
         */
        private fun bindTextColor(model: Model?) {
            if (model?.textColor != null) {
                val textColor = Color.parseColor(model.textColor)
                binding.tvTitle.setTextColor(textColor)
                binding.tvDesc.setTextColor(textColor)
            } else {
                binding.tvTitle.setTextColor(Color.BLACK)
                binding.tvDesc.setTextColor(Color.BLACK)
            }
        }

        /**
         * Play button visibility follows only videoUrl, and thumbnail visibility follows only
         * videoThumbnail, so each can appear without the other.
         */
        private fun bindVideo(model: Model?) {
            if(model?.videoUrl != null) {
                binding.btnPlay.visibility = View.VISIBLE
            } else {
                binding.btnPlay.visibility = View.GONE
            }
            if(model?.videoThumbnail != null) {
                // The Glide load is queued on the view's message queue and runs after this bind
                // returns. The visibility change on the next line takes effect at once.
                itemView.post {
                    loadVideoThumbnail(this, model)
                }
                binding.ivYoutube.visibility = View.VISIBLE
            } else {
                // Clearing drops any pending or shown thumbnail for this view. Any exception from
                // Glide is swallowed, and the view is still hidden afterwards.
                runCatching {
                    Glide.with(itemView)
                        .clear(binding.ivYoutube)
                }
                binding.ivYoutube.visibility = View.GONE
            }
        }

        /**
         * Null falls back to a white background on the root layout.
         */
        private fun bindBackgroundColor(model: Model?) {
            if (model?.backgroundColor != null) {
                val backgroundColor = Color.parseColor(model.backgroundColor)
                binding.clRoot.setBackgroundColor(backgroundColor)
            } else {
                binding.clRoot.setBackgroundColor(Color.WHITE)
            }
        }

        /**
         * The same placeholder drawable is shown while loading and when the load fails.
         */
        private fun loadVideoThumbnail(holder: ViewHolder, model: Model) {
            runCatching {
                Glide.with(holder.itemView)
                    .load(model.videoThumbnail?.filePath)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.binding.ivYoutube)
            }
        }

        /**
         * The play button and the thumbnail both end in the same model.onClick call. Nothing
         * happens when onClick is null.
         */
        private fun handlePlayClick(model: Model, delegate: IConnectPassYTDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        private fun handleVideoClick(model: Model, delegate: IConnectPassYTDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        /**
         * The whole body sits inside runCatching. If Glide throws, the visibility line after the
         * failing call is skipped and the image keeps its previous visibility.
         */
        private fun bindMainMedia(model: Model?) {
            runCatching {
                if (model?.mainMedia == null) {
                    Glide.with(itemView).clear(binding.ivImage)
                    binding.ivImage.visibility = View.GONE

                } else {
                    Glide.with(itemView).load(model?.mainMedia?.filePath)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.ivImage)
                    binding.ivImage.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Taps on the main image do nothing unless the model supplies onMainMediaClick.
         */
        private fun handleMainMediaClick(model: Model, delegate: IConnectPassYTDelegate, view: View) {
            if (model.onMainMediaClick != null) {
                model.onMainMediaClick.invoke(delegate.composeController)
            }
        }

        /**
         * Resets every part to its default: empty texts, black text, white background, hidden play
         * button and images, and cleared Glide requests. Runs from onViewRecycled.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindDesc(null)
            bindTextColor(null)
            bindVideo(null)
            bindBackgroundColor(null)
            bindMainMedia(null)
        }

        /**
         * The root decorator runs first on every bind, full or partial. Any exception it throws is
         * swallowed so the rest of the bind still happens.
         */
        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?,
        ) {
            runCatching {
                model.rootViewDecorator?.let {
                    it(itemView)
                }
            }
            // Listeners are replaced on every bind, whatever the payload, so each tap uses the
            // model from the latest bind.
            binding.btnPlay.setOnClickListener {
                handlePlayClick(model, this@IConnectPassYTDelegate, it)
            }
            binding.ivYoutube.setOnClickListener {
                handleVideoClick(model, this@IConnectPassYTDelegate, it)
            }
            binding.ivImage.setOnClickListener {
                handleMainMediaClick(model, this@IConnectPassYTDelegate, it)
            }

            // Partial bind: only the parts whose flag is true are touched, and the others keep
            // what the last bind left.
            payload?.let {
                if (it.isTitleChanged) {
                    bindTitle(model)
                }
                if (it.isDescChanged) {
                    bindDesc(model)
                }
                if (it.isTextColorChanged) {
                    bindTextColor(model)
                }
                // bindVideo also sets the play button from videoUrl, so on a partial bind it runs
                // when the thumbnail or videoUrl differs, both covered by the thumbnail flag.
                if (it.isVideoThumbnailChanged) {
                    bindVideo(model)
                }
                if (it.isBackgroundColorChanged) {
                    bindBackgroundColor(model)
                }
                if (it.isMainMediaChanged) {
                    bindMainMedia(model)
                }
            } ?: run {
                // Full bind, used when no single Payload arrived, for example on the first bind of
                // a row.
                bindTitle(model)
                bindDesc(model)
                bindTextColor(model)
                bindVideo(model)
                bindBackgroundColor(model)
                bindMainMedia(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return ViewHolder(
            ViewHolderIConnectPassYtBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of another type get the base class answer.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = super.onViewAttachedToWindow(holder).also {
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = super.onViewDetachedFromWindow(holder).also {
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * Base recycling runs first, then this row resets its own views.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = super.onViewRecycled(holder).also {
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        // This delegate claims every position whose item is a Model, whatever the position.
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Items or holders of other types are ignored, so nothing is bound.
        if (items !is Model || holder !is ViewHolder) {
            return
        }
        // A single Payload is used as is. With none or several, payload is null and onBind does
        // a full bind.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().singleOrNull())
    }

}
