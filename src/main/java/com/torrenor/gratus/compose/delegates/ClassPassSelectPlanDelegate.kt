/*
 * Draws one selectable plan row in a list of ComposeModel items. The delegate accepts only Model
 * items, inflates the row binding and passes attach, detach, recycle and failed-recycle events on
 * to its ViewHolder. When a row is bound, the payload built by Model.getChangePayload decides
 * whether the plan name, the selection styling or both are redrawn. A tap on the row calls the
 * model's onClick with the delegate's composeController.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderClassPassSelectPlanBinding

class ClassPassSelectPlanDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderClassPassSelectPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * A holder of any other type gets the base class result.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)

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
     * Returns false for every ComposeModel that is not a Model, so this delegate binds only plan
     * rows.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Items or holders of the wrong type are skipped with no bind and no error.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // A single Payload in the list is used as is and other entries are ignored. With none or
        // several, the payload is null and the holder does a full bind.
        val payload: Model.Payload? = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }

    data class Model(
        override val id: String,
        val planName: String,
        val isSelected: Boolean,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        data class Payload(
            val isPlanNameChanged: Boolean,
            val isSelectedChanged: Boolean
        )

        /**
         * The two flags compare this model with other field by field. For example, if both are
         * named "Basic" and only isSelected changes from false to true, the result is
         * Payload(false, true) and only the selection is redrawn. Any other ComposeModel type gets
         * the base class result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isPlanNameChanged = planName != other.planName,
                    isSelectedChanged = isSelected != other.isSelected
                )
            } else super.getChangePayload(other)
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderClassPassSelectPlanBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model gets the unselected styling. Each branch sets the text colour, the tick and
         * the tint, so a reused row keeps no tick or tint from an earlier model.
         */
        private fun updateSelection(model: Model?) {
            if (model?.isSelected == true) {
                binding.tvPlanName.setTextColor(Color.WHITE)
                binding.ivTick.setImageResource(R.drawable.icn_tick)
                binding.clPlanName.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.theme)
                )
            } else {
                binding.tvPlanName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey_6e6462))
                binding.ivTick.setImageDrawable(null)
                binding.clPlanName.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.white)
                )
            }
        }

        /**
         * A null model clears the text, which onRecycle relies on.
         */
        @SuppressLint("SetTextI18n")
        private fun bindPlanName(model: Model?) {
            if (model == null) {
                binding.tvPlanName.text = null
            } else {
                binding.tvPlanName.text = model.planName
            }
        }

        /**
         * If the model has no onClick, the tap does nothing.
         */
        private fun onPlanClick(model: Model, delegate: ClassPassSelectPlanDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        /**
         * Puts the row back to an empty, unselected state before it is reused for another item.
         */
        override fun onRecycle() {
            bindPlanName(model = null)
            updateSelection(model = null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so a failing decorator cannot
            // stop the rest of the bind.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is set again on every bind, partial ones too, so a tap always uses the
            // latest model's onClick and never an older one.
            binding.clPlanName.setOnClickListener { onPlanClick(model, this@ClassPassSelectPlanDelegate, it) }

            // Without a payload both parts are bound. A payload whose flags are both false redraws
            // neither part, but the decorator and the click listener above have still been
            // applied.
            if (payload == null) {
                bindPlanName(model)
                updateSelection(model)
            } else {
                if (payload.isPlanNameChanged) {
                    bindPlanName(model)
                }

                if (payload.isSelectedChanged) {
                    updateSelection(model)
                }
            }
        }
    }
}
