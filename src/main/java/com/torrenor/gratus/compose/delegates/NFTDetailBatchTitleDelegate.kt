/*
 * Renders a list row with a colored title, a description and one image shown on both sides, for a
 * RecyclerView built from ComposeModel items. The delegate claims rows whose model is Model,
 * inflates the binding and passes binding and lifecycle events to its inner ViewHolder.
 * Model.getChangePayload compares two models field by field. onBindViewHolder forwards a single
 * resulting Payload to onBind, which redraws only the flagged parts, or every part when no single
 * payload is present. Recycling resets every view to empty, and the title color back to the
 * default.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftDetailBatchTitleBinding

/**
 * composeController is held only so that a model's onClick callback can receive it when the row is
 * tapped.
 */
class NFTDetailBatchTitleDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val themeColor: String,
        val title: String,
        val desc: String,
        val symbol: Int,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * Each flag is true when that field differs between the two compared models, so several
         * flags can be true at once.
         */
        data class Payload(
            val isThemeColorChanged: Boolean,
            val isTitleChanged: Boolean,
            val isDescChanged: Boolean,
            val isSymbolChanged: Boolean
        )

        /**
         * If other is not a Model, the payload comes from super instead. For example, models that
         * differ only in title yield Payload(false, true, false, false), so only the title text is
         * rebound.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            (other as? Model)?.let {
                Payload(
                    isThemeColorChanged = this.themeColor != it.themeColor,
                    isTitleChanged = this.title != it.title,
                    isDescChanged = this.desc != it.desc,
                    isSymbolChanged = this.symbol != it.symbol
                )
            } ?: super.getChangePayload(other)
    }

    /**
     * This method will be called to create a view holder instance.
     * You can inflate your view and return the view holder that holds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderNftDetailBatchTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Holders that are not this delegate's ViewHolder get super's answer unchanged.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)

    /**
     * Each of these lifecycle hooks calls super first and only then forwards the event to a
     * matching ViewHolder. Holders of other types get only super's behavior.
     */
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
     * This method will be called to check if this adapter delegate is
     * responsible for handling given type.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model


    /**
     * This method will be called to bind an item to the view holder.
     * You are supposed to fill the views with the properties of the items.
     */
    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A model or holder of another type makes the bind a silent no-op, leaving the views
        // unchanged.
        val item: Model = items as? Model ?: return
        val viewHolder: ViewHolder = holder as? ViewHolder ?: return
        // A single Model.Payload in the list is used as is. When the list holds none or several,
        // the null payload makes onBind redraw every view.
        viewHolder.onBind(
            position, item, payloads.filterIsInstance<Model.Payload>().singleOrNull()
        )
    }


    inner class ViewHolder(private val binding: ViewHolderNftDetailBatchTitleBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Clears all bound views when the holder is recycled.
         */
        override fun onRecycle() {
            // Each bind call receives null, which puts its views into the empty state, so a reused
            // holder shows no stale content before its next full bind.
            bindThemeColor(null)
            bindTitle(null)
            bindDesc(null)
            bindSymbol(null)
        }

        /**
         * When [Model.Payload] is null, binds the whole model, else binds only the changed parts.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so a failing decorator never
            // stops the fields from binding. The decorator runs on partial binds as well as full
            // ones.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // The listener is replaced on every bind, so a tap always uses the model from the most
            // recent bind.
            binding.root.setOnClickListener { onItemClick(model, this@NFTDetailBatchTitleDelegate, it) }
            if (payload == null) {
                bindThemeColor(model)
                bindTitle(model)
                bindDesc(model)
                bindSymbol(model)
            } else {
                if (payload.isThemeColorChanged) {
                    bindThemeColor(model)
                }
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isDescChanged) {
                    bindDesc(model)
                }
                if (payload.isSymbolChanged) {
                    bindSymbol(model)
                }
            }
        }

        private fun onItemClick(
            model: Model, delegate: NFTDetailBatchTitleDelegate, it: View?
        ) {
            // Tapping does nothing when the model has no onClick.
            model.onClick?.invoke(delegate.composeController)
        }

        private fun bindThemeColor(model: Model?) {
            if (model == null) {
                // Clearing restores the same color that a bind uses when themeColor cannot be
                // parsed.
                binding.tvTitle.setTextColor(Color.parseColor("#FF465C"))
            } else {
                // An unparsable themeColor, such as "#12", makes parseColor throw. runCatching
                // turns that into null, so the fallback color is used instead of crashing the
                // bind.
                binding.tvTitle.setTextColor(
                    runCatching { Color.parseColor(model.themeColor) }.getOrNull() ?: Color.parseColor("#FF465C")
                )
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            // Only the text is touched here. The title color belongs to bindThemeColor, so a
            // change to the title alone keeps the current color.
            if (model == null) {
                binding.tvTitle.text = null
            } else {
                binding.tvTitle.text = model.title
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindDesc(model: Model?) {
            if (model == null) {
                binding.tvDesc.text = null
            } else {
                binding.tvDesc.text = model.desc
            }
        }

        /**
         * The same symbol value is set as the image resource on both the left and the right image,
         * so the two always match.
         */
        private fun bindSymbol(model: Model?) {
            if (model == null) {
                binding.ivLeft.setImageDrawable(null)
                binding.ivRight.setImageDrawable(null)
            } else {
                binding.ivLeft.setImageResource(model.symbol)
                binding.ivRight.setImageResource(model.symbol)
            }
        }

    }
}
