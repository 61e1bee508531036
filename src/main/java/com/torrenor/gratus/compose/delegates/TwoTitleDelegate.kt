/*
 * Shows two titles side by side, split by a guideline placed at a given fraction, as one delegate
 * in a compose-style RecyclerView adapter. The delegate claims items that are Model, inflates a
 * binding for each holder and passes attach, detach, recycle and failed-recycle events to its
 * inner ViewHolder. When a model changes, getChangePayload flags which of title1, title2 and ratio
 * differ. The delegate merges those flags, and the holder reapplies only the flagged views, or
 * every view when no flags arrive.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTwoTitleBinding

/**
 * composeController is handed to a model's click callbacks when a title is tapped.
 */
class TwoTitleDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val title1: String,
        val title2: String,
        val ratio: Float,
        val onTitle1Click: ((IComposeController) -> Unit)? = null,
        val onTitle2Click: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * Each flag is true when that field differs between the old and new model; id and the
         * callback lambdas are never compared.
         */
        data class Payload(
            val isTitle1Changed: Boolean,
            val isTitle2Changed: Boolean,
            val isRatioChanged: Boolean,
        )

        /**
         * For example, models that differ only in ratio (0.5 versus 0.3) yield Payload(false,
         * false, true), so only the guideline is moved.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model) {
                return Payload(
                    isTitle1Changed = title1 != other.title1,
                    isTitle2Changed = title2 != other.title2,
                    isRatioChanged = ratio != other.ratio,
                )
            }
            /**
             * A non-Model counterpart gets the base class's payload, which onBindViewHolder
             * ignores because it filters for Payload.
             */
            return super.getChangePayload(other)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the view to the RecyclerView, as the adapter contract
        // requires.
        val binding = ViewHolderTwoTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The holder's answer wins when it gives one; a null answer or another holder type falls back
     * to the base behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        (holder as? ViewHolder)?.onFailedToRecycleView(holder)?.let {
            return it
        }
        return super.onFailedToRecycleView(holder)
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
     * items is a single model despite its plural name; any Model instance is claimed.
     */
    override fun isForViewType(
        items: ComposeModel,
        position: Int
    ): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A mismatched model or holder type makes the bind a silent no-op.
        val model = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // All Payloads in the list are merged; an empty list yields null, which forces a full bind
        // below.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitle1Changed = a.isTitle1Changed || b.isTitle1Changed,
                isTitle2Changed = a.isTitle2Changed || b.isTitle2Changed,
                isRatioChanged = a.isRatioChanged || b.isRatioChanged
            )
        }
        // For example, payloads [Payload(true, false, false), Payload(false, false, true)] merge
        // to Payload(true, false, true), so title2 keeps its text.
        viewHolder.onBind(position, model, payload)
    }

    /**
     * Inner so that click handlers can reach the outer delegate's composeController.
     */
    inner class ViewHolder(private val binding: ViewHolderTwoTitleBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun applyTitle1(model: Model?) {
            if (model == null) {
                binding.title1.text = null
            } else {
                binding.title1.text = model.title1
            }
        }

        @SuppressLint("SetTextI18n")
        private fun applyTitle2(model: Model?) {
            if (model == null) {
                binding.title2.text = null
            } else {
                binding.title2.text = model.title2
            }
        }

        @SuppressLint("SetTextI18n")
        private fun applyRatio(model: Model?) {
            if (model == null) {
                // With no model, the split falls back to the midpoint.
                binding.guideline.setGuidelinePercent(0.5f)
            } else {
                binding.guideline.setGuidelinePercent(model.ratio)
            }
        }

        private fun handleTitle1Click(model: Model, delegate: TwoTitleDelegate, view: View) {
            model.onTitle1Click?.invoke(delegate.composeController)
        }

        private fun handleTitle2Click(model: Model, delegate: TwoTitleDelegate, view: View) {
            model.onTitle2Click?.invoke(delegate.composeController)
        }

        /**
         * Clearing both texts and resetting the split keeps a reused holder from showing a
         * previous item's content.
         */
        override fun onRecycle() {
            applyTitle1(null)
            applyTitle2(null)
            applyRatio(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are swallowed so binding continues
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Listeners are replaced on every bind, including partial ones, so they capture the
            // latest model's callbacks rather than those of a model bound earlier.
            binding.title1.setOnClickListener { view ->
                handleTitle1Click(model, this@TwoTitleDelegate, view)
            }

            binding.title2.setOnClickListener { view ->
                handleTitle2Click(model, this@TwoTitleDelegate, view)
            }

            // A null payload means a full bind, which a recycled or newly created holder needs
            // because onRecycle cleared its views.
            if (payload == null) {
                applyTitle1(model)
                applyTitle2(model)
                applyRatio(model)
            } else {
                if (payload.isTitle1Changed) {
                    applyTitle1(model)
                }
                if (payload.isTitle2Changed) {
                    applyTitle2(model)
                }
                if (payload.isRatioChanged) {
                    applyRatio(model)
                }
            }
        }
    }
}
