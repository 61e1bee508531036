/*
 * Shows a plan-selection button as a RecyclerView item. The delegate claims Model items, inflates
 * the binding-backed ViewHolder, and forwards bind, attach, detach, failed-recycle and recycle
 * callbacks to it. Binding sets the button text and an enabled, tinted look from isSelected, and
 * wires the click to the model's onClick with the delegate's controller. Model.getChangePayload
 * compares two models so that a later bind can redraw only the text or only the selected look.
 * onRecycle clears both before the holder is reused.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.content.res.ColorStateList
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
import com.torrenor.gratus.databinding.ViewHolderClassPassSelectPlanButtonBinding

class ClassPassSelectPlanButtonDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderClassPassSelectPlanButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ViewHolder(this)
        }

    /**
     * Holders that are not this delegate's ViewHolder get the base delegate's answer instead.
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
     * Only Model items are claimed; the position is not consulted.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    /**
     * A single Model.Payload in the list is used as is, and other payload types are ignored; none
     * or several give a full bind. Items or holders of another type are skipped without binding.
     */
    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (items as? Model ?: return).run {
            (holder as? ViewHolder ?: return).onBind(
                position,
                this,
                payloads.filterIsInstance<Model.Payload>().singleOrNull()
            )
        }
    }

    inner class ViewHolder(private val binding: ViewHolderClassPassSelectPlanButtonBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * A null model counts as unselected. The button is then disabled, tinted grey and drawn at
         * half opacity, which is also the state a recycled holder is left in.
         */
        private fun applySelectedState(model: Model?) {
            if (model != null && model.isSelected) {
                binding.button.isEnabled = true
                binding.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.theme))
                binding.button.alpha = 1.0f
            } else {
                binding.button.isEnabled = false
                binding.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey_6d6d6d))
                binding.button.alpha = 0.5f
            }
        }

        @SuppressLint("SetTextI18n")
        private fun applyButtonName(model: Model?) {
            binding.button.text = model?.buttonName
        }

        /**
         * The view argument is unused. onClick receives the outer delegate's controller, and a
         * null onClick makes a tap do nothing.
         */
        private fun handleClick(model: Model, delegate: ClassPassSelectPlanButtonDelegate, it: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        /**
         * Clears the text and applies the unselected look, so a reused holder shows nothing from
         * its previous item until it is bound again.
         */
        override fun onRecycle() {
            applyButtonName(null)
            applySelectedState(null)
        }

        override fun onBind(position: Int, model: Model, payload: ClassPassSelectPlanButtonDelegate.Model.Payload?) {
            // Failures of the root view decorator are ignored.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Register listener every time because the listener closure references model
            binding.button.setOnClickListener {
                handleClick(model, this@ClassPassSelectPlanButtonDelegate, it)
            }

            // A null payload means a full bind. With a payload, only the flagged parts are
            // redrawn, so two false flags leave the text and look unchanged, although the
            // decorator and the click listener above are still reapplied.
            if (payload == null) {
                applyButtonName(model)
                applySelectedState(model)
            } else {
                payload.run {
                    if (payload.isButtonNameChanged) {
                        applyButtonName(model)
                    }
                    if (payload.isSelectedChanged) {
                        applySelectedState(model)
                    }
                }
            }
        }
    }

    /**
     * Because this is a data class, equality also compares the onClick and decorator lambdas along
     * with the displayed fields.
     */
    data class Model(
        override val id: String,
        val buttonName: String,
        val isSelected: Boolean,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((viewId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each flag records whether the matching displayed field differs between two models.
         */
        data class Payload(val isButtonNameChanged: Boolean, val isSelectedChanged: Boolean)

        /**
         * Each flag compares this model's field with the other model's field. For example, the
         * same buttonName with isSelected true versus false gives Payload(false, true). A
         * non-Model other falls back to the base class result.
         */
        override fun getChangePayload(other: ComposeModel): Any? = (other as? Model)?.run {
            Payload(
                isButtonNameChanged = this@Model.buttonName != buttonName,
                isSelectedChanged = this@Model.isSelected != isSelected
            )
        } ?: super.getChangePayload(other)
    }
}
