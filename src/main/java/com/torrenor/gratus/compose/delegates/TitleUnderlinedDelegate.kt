/*
 * Renders a title row in a RecyclerView: a TextView with an optional underline, built from Model
 * items. Between two Model instances, getChangePayload yields a Payload with one flag per changed
 * property. onBindViewHolder merges the flags and passes them to ViewHolder.onBind, which
 * reapplies either every property or only the flagged ones. The delegate forwards attach, detach,
 * recycle and failed-recycle events to the holder. Clicks hand composeController to the model's
 * onClick.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beldetro.pro.uikit.ui_resources.utils.fromHtml
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTitleUnderlinedBinding

/**
 * composeController is kept only to be passed to each model's onClick handler.
 */
class TitleUnderlinedDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false, because RecyclerView attaches item views
        // itself.
        return ViewHolder(
            ViewHolderTitleUnderlinedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A holder of this delegate's type decides for itself; any other holder gets the base
        // class answer.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Base handling runs first, then the holder's attach hook.
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Base handling runs first, then the holder's detach hook.
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // onRecycle clears only the title text.
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * This delegate claims an item only when it is a Model, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = (items is Model)

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both guards end the bind silently when the item or holder belongs to another delegate.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Model.Payloads are merged. If there is none, including when payloads is empty, onBind
        // does a full rebind.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isShowLine = a.isShowLine || b.isShowLine,
                isTextSizeChanged = a.isTextSizeChanged || b.isTextSizeChanged,
                isTextStyleChanged = a.isTextStyleChanged || b.isTextStyleChanged,
                isTextColorChanged = a.isTextColorChanged || b.isTextColorChanged,
                isLineColorChanged = a.isLineColorChanged || b.isLineColorChanged,
                isGravityChanged = a.isGravityChanged || b.isGravityChanged,
                isBackgroundColorChanged = a.isBackgroundColorChanged || b.isBackgroundColorChanged
            )
        })
    }

    /**
     * A null textSize, textStyle, textColorId, lineColorId or gravity makes the matching binder
     * leave the view's current value in place. gravity defaults to centred both ways.
     */
    data class Model(
        override val id: String,
        val title: String?,
        val showLine: Boolean,
        val textSize: Float?,
        val textStyle: Int?,
        @ColorRes val textColorId: Int?,
        @ColorRes val lineColorId: Int?,
        @ColorRes val backgroundColorId: Int? = null,
        val gravity: Int? = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Holds one flag per bindable property. isShowLine marks a change in showLine, not the
         * line's visibility itself.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isShowLine: Boolean,
            val isTextSizeChanged: Boolean,
            val isTextStyleChanged: Boolean,
            val isTextColorChanged: Boolean,
            val isLineColorChanged: Boolean,
            val isGravityChanged: Boolean,
            val isBackgroundColorChanged: Boolean
        )

        /**
         * Fields are compared one by one. For example, old title "A" and new title "B" with all
         * else equal give only isTitleChanged = true, so onBind calls just bindTitle. onClick and
         * the decorator are not compared; onBind reapplies both on every bind anyway. A non-Model
         * item falls back to the base payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? = if (other is Model) {
            Payload(
                isTitleChanged = title != other.title,
                isShowLine = showLine != other.showLine,
                isTextSizeChanged = textSize != other.textSize,
                isTextStyleChanged = textStyle != other.textStyle,
                isTextColorChanged = textColorId != other.textColorId,
                isLineColorChanged = lineColorId != other.lineColorId,
                isGravityChanged = gravity != other.gravity,
                isBackgroundColorChanged = backgroundColorId != other.backgroundColorId
            )
        } else super.getChangePayload(other)
    }

    /**
     * Declared inner so that it can reach the delegate instance, and through it composeController,
     * in click handling.
     */
    inner class ViewHolder(
        private val binding: ViewHolderTitleUnderlinedBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onRecycle() {
            bindTitle(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the root view decorator are ignored
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // The listener captures the model of this bind, so a new onClick takes effect even
            // after a partial rebind.
            binding.root.setOnClickListener { handleClick(model, this@TitleUnderlinedDelegate, it) }
            // A null payload means a full rebind, either from a plain bind or from payloads that
            // held no Model.Payload.
            if (payload == null) {
                bindTitle(model)
                bindLineVisibility(model)
                bindTextSize(model)
                bindTextStyle(model)
                bindTextColor(model)
                bindLineColor(model)
                bindGravity(model)
                bindBackgroundColor(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isShowLine) bindLineVisibility(model)
                if (payload.isTextSizeChanged) bindTextSize(model)
                if (payload.isTextStyleChanged) bindTextStyle(model)
                if (payload.isTextColorChanged) bindTextColor(model)
                if (payload.isLineColorChanged) bindLineColor(model)
                if (payload.isGravityChanged) bindGravity(model)
                if (payload.isBackgroundColorChanged) bindBackgroundColor(model)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            // A null model, as passed by onRecycle, clears the text. Otherwise the title goes
            // through fromHtml, so it may carry HTML markup.
            binding.tvTitle.text = if (model == null)
                null
            else
                model.title.fromHtml()
        }

        private fun bindLineVisibility(model: Model?) {
            model ?: return
            // GONE rather than INVISIBLE, so the hidden line takes no layout space.
            binding.vTitleUnderLine.visibility =
                if (model.showLine) View.VISIBLE
                else View.GONE
        }

        private fun bindTextSize(model: Model?) {
            model ?: return
            model.textSize?.let {
                // Sizes are in sp and scale with the user's font size setting; 18f gives 18 sp.
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }
        }

        private fun bindTextStyle(model: Model?) {
            model ?: return
            model.textStyle?.let {
                // Passing a null typeface with a style constant such as Typeface.BOLD applies that
                // style to a default typeface.
                binding.tvTitle.setTypeface(null, it)
            }
        }

        private fun bindTextColor(model: Model?) {
            model ?: return
            model.textColorId?.let {
                // The resource id is resolved against the view's context, so themed or night-mode
                // colours follow that context. An unknown id makes getColor throw.
                binding.tvTitle.setTextColor(ContextCompat.getColor(binding.root.context, it))
            }
        }

        private fun bindLineColor(model: Model?) {
            model ?: return
            model.lineColorId?.let {
                binding.vTitleUnderLine.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        it
                    )
                )
            }
        }

        private fun bindGravity(model: Model?) {
            model ?: return
            model.gravity?.let {
                // Takes Gravity flags; the default CENTER_HORIZONTAL or CENTER_VERTICAL centres
                // the text.
                binding.tvTitle.gravity = it
            }
        }

        private fun bindBackgroundColor(model: Model?) {
            // Unlike the other binders, a null model or null backgroundColorId resets the
            // background to transparent instead of leaving it unchanged.
            model?.backgroundColorId?.let {
                binding.clTitle.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        it
                    )
                )
            } ?: binding.clTitle.setBackgroundColor(Color.TRANSPARENT)
        }

        private fun handleClick(model: Model, delegate: TitleUnderlinedDelegate, view: View) {
            // With no onClick nothing happens, but the listener set in onBind still leaves the row
            // clickable.
            model.onClick?.invoke(delegate.composeController)
        }
    }
}
