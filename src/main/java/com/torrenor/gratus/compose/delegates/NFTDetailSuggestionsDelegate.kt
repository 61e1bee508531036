/*
 * Shows a compose list item that hosts a nested RecyclerView of suggestion images. The delegate
 * claims Model items and creates a ViewHolder that owns a SuggestionAdapter and its own
 * RecycledViewPool. It forwards attach, detach, recycle and failed-recycle events to that holder.
 * Model.getChangePayload reports whether the suggestion list changed, and onBindViewHolder merges
 * those payloads so the holder replaces the inner list only when needed. The inner adapter keeps
 * the current suggestions in sources, loads each image with Glide and reports each suggestion's
 * attach and detach through listener lambdas that are reassigned on every bind.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftDetailSuggestionBinding
import com.torrenor.gratus.databinding.ViewHolderNftDetailSuggestionsBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

class NFTDetailSuggestionsDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderNftDetailSuggestionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The holder's own answer is used; the base behavior applies only when the holder is not
        // this delegate's ViewHolder.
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

    /**
     * Only Model instances are handled by this delegate; any other ComposeModel goes to other
     * delegates.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Mismatched items or holders are ignored silently rather than throwing.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Model.Payloads are merged. With none, the payload is null and onBind does a full
        // rebind.
        val payload = payloads.filterIsInstance<Model.Payload>().takeIf { it.isNotEmpty() }
            ?.let { list -> Model.Payload(list.any { it.isSuggestionChanged }) }

        // For example, payloads [Payload(false), Payload(true)] merge into Payload(true), so the
        // inner list is rebound.
        holder.onBind(position, items, payload)
    }

    data class Model(
        override val id: String,
        val suggestions: List<Suggestion>,
        val onSuggestionAttachListener: ((Suggestion) -> Unit)? = null,
        val onSuggestionDetachListener: ((Suggestion) -> Unit)? = null,
        val onSuggestionClick: ((controller: IComposeController, id: String, position: Int) -> Unit)? = null,
        val onClick: ((controller: IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupCallbackId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Lists are compared with data-class equality, element by element. An unchanged list still
         * yields Payload(false), which lets onBind refresh the callbacks and listeners without
         * calling setList.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model) {
                return Payload(isSuggestionChanged = suggestions != other.suggestions)
            }

            return super.getChangePayload(other)
        }

        data class Payload(val isSuggestionChanged: Boolean)

    }

    /**
     * position is carried as data and passed to the click callback; it is separate from the
     * adapter position stored in the view holder.
     */
    data class Suggestion(
        val id: String,
        val imageUrl: String,
        val url: String,
        val position: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    class SuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The defaults are no-ops, so a click before the first bind does nothing.
         */
        var onSuggestionClick: (id: String, position: Int) -> Unit = { _, _ -> }
        /**
         * These can become null when onBind copies a Model whose listener is unset; the null-safe
         * invokes below then skip the callback.
         */
        var onAttachListener: ((Suggestion) -> Unit)? = { }
        var onDetachListener: ((Suggestion) -> Unit)? = { }
        /**
         * This list is replaced only through setList, and attach and detach index into it using
         * the position recorded at bind time.
         */
        var sources: MutableList<Suggestion> = ArrayList()

        override fun getItemCount(): Int = sources.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SuggestionViewHolder -> {
                    val model = sources[position]
                    holder.bind(model, position, onSuggestionClick)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The holder starts at NO_POSITION (-1), so attach and detach ignore it until bind
            // records a real position.
            return SuggestionViewHolder(
                ViewHolderNftDetailSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                pos = RecyclerView.NO_POSITION
            )
        }


        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as? SuggestionViewHolder)?.takeIf { it.pos > -1 }?.let {
                // This reports the suggestion at the position saved by the last bind.
                onAttachListener?.invoke(sources[it.pos])
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            (holder as? SuggestionViewHolder)?.takeIf { it.pos > -1 }?.let {
                // getOrNull skips the callback if setList has since shrunk the list below the
                // saved position.
                sources.getOrNull(it.pos)?.let { suggestion -> onDetachListener?.invoke(suggestion) }
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            when (holder) {
                is SuggestionViewHolder -> {
                    kotlin.runCatching {
                        // The pending or finished Glide request is cleared so a reused view does
                        // not show or receive an old image; any exception from Glide is swallowed.
                        Glide.with(holder.itemView).clear(holder.binding.ivTop)
                    }
                }
            }
        }

        fun setList(list: List<Suggestion>) {
            this.sources.clear()
            this.sources.addAll(list)
            // A full data-set change rebinds every visible item, since no diff is computed.
            notifyDataSetChanged()
        }

        class SuggestionViewHolder(
            val binding: ViewHolderNftDetailSuggestionBinding,
            var pos: Int = RecyclerView.NO_POSITION
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(
                suggestion: Suggestion,
                position: Int,
                onSuggestionClick: ((id: String, position: Int) -> Unit)?
            ) {
                // The position is saved for the adapter's attach and detach lookups.
                pos = position
                // The load is posted to the view's message queue rather than started inline, and
                // any exception it throws is swallowed.
                itemView.post {
                    kotlin.runCatching {
                        Glide.with(itemView).load(suggestion.imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivTop)
                    }
                }

                itemView.setOnClickListener {
                    // The callback receives the suggestion's url and its own position field, not
                    // its id or adapter position.
                    onSuggestionClick?.invoke(suggestion.url, suggestion.position)
                }

            }
        }
    }

    /**
     * The class is inner so click callbacks can pass the delegate's composeController.
     */
    inner class ViewHolder(
        private val binding: ViewHolderNftDetailSuggestionsBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {
        private val suggestionAdapter = SuggestionAdapter()
        /**
         * Each outer holder gets a fresh pool, so inner item views are not shared between rows.
         */
        private val recycledViewPool = RecyclerView.RecycledViewPool()

        init {
            binding.rvSuggestions.apply {
                adapter = suggestionAdapter
                // The inner list is set up once per holder: Glide pausing on scroll, Epoxy
                // visibility tracking and the private pool.
                autoPauseOrResumeGlideRequest()
                EpoxyVisibilityTracker().attach(this)
                setRecycledViewPool(recycledViewPool)
            }
        }

        /**
         * Null resets only the click callback and leaves the current list. A non-null model
         * installs a click callback bound to composeController and replaces the whole list.
         */
        private fun bindSuggestions(model: Model?) {
            if (model == null) {
                suggestionAdapter.onSuggestionClick = { _, _ -> }
            } else {
                suggestionAdapter.onSuggestionClick = { url, position ->
                    model.onSuggestionClick?.invoke(composeController, url, position)
                }
                suggestionAdapter.setList(model.suggestions)
            }
        }


        override fun onRecycle() {
            // Recycling drops the click callback that captured the old model, so a stale row
            // cannot fire it.
            bindSuggestions(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {

            kotlin.runCatching {
                // A failing decorator is swallowed so the rest of the bind still runs.
                model.rootViewDecorator?.invoke(itemView)
            }

            binding.root.setOnClickListener {
                model.onClick?.invoke(composeController)
            }

            // These are reassigned on every bind, including partial ones, so they always come from
            // the latest model.
            suggestionAdapter.onAttachListener = model.onSuggestionAttachListener
            suggestionAdapter.onDetachListener = model.onSuggestionDetachListener

            // Full bind, or partial bind only when the suggestion list changed
            if (payload == null) {
                bindSuggestions(model)
            } else {

                // A Payload(false) keeps the existing inner list and its scroll state.
                if (payload.isSuggestionChanged) {
                    bindSuggestions(model)
                }
            }
        }

    }
}
