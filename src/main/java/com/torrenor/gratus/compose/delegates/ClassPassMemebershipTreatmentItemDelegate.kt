/*
 * Shows one treatment row in a RecyclerView list of ComposeModel items. Model holds the row's
 * texts, image URL, background and selection flag, and builds a Payload that marks which of these
 * fields differ from another Model. The delegate takes items that are Model, inflates the binding
 * into an inner ViewHolder, and passes attach, detach, recycle and failed-recycle events on to it.
 * onBind rebinds every field when it gets no payload and only the flagged fields when it gets one.
 * onRecycle passes null to each bind helper to reset the views, and the click listeners call the
 * model's lambdas with the delegate's composeController.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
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
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipTreatmentItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * composeController is stored only so that the row and image click lambdas of each Model can
 * receive it.
 */
class ClassPassMemebershipTreatmentItemDelegate(

    private val composeController: IComposeController

) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val imageUrl: String,
        val treatmentName: String,
        val remark: String,
        val jtbds: String,
        val gratusCredit: String,
        val amount: String,
        @DrawableRes val backgroundRes: Int,
        val isSelected: Boolean,
        val onClick: ((IComposeController) -> Unit)? = null, // clicking on whole background of item
        val onImageClick: ((IComposeController) -> Unit)? = null, // clicking on image
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Against another Model, each flag is true where that field differs. For example, if only
         * amount goes from "10" to "12", only isAmountChanged is true. id, the click lambdas and
         * the callback fields are not compared, so a change in them alone gives an all-false
         * Payload. For any other type the base class decides.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model) {
                return Payload(
                    isImageUrlChanged = imageUrl != other.imageUrl,
                    isTreatmentNameChanged = treatmentName != other.treatmentName,
                    isRemarkChanged = remark != other.remark,
                    isJtbdsChanged = jtbds != other.jtbds,
                    isGratusCreditChanged = gratusCredit != other.gratusCredit,
                    isAmountChanged = amount != other.amount,
                    isBackgroundResChanged = backgroundRes != other.backgroundRes,
                    isSelectedChanged = isSelected != other.isSelected
                )
            }
            return super.getChangePayload(other)
        }

        /**
         * One flag per field that onBind can rebind on its own; an all-false Payload makes onBind
         * touch no fields, though it still sets the listeners and decorator.
         */
        data class Payload(
            val isImageUrlChanged: Boolean,
            val isTreatmentNameChanged: Boolean,
            val isRemarkChanged: Boolean,
            val isJtbdsChanged: Boolean,
            val isGratusCreditChanged: Boolean,
            val isAmountChanged: Boolean,
            val isBackgroundResChanged: Boolean,
            val isSelectedChanged: Boolean
        )
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolderClassPassMembershipTreatmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run { ViewHolder(this) }
    }

    /**
     * A non-null answer from the holder wins; a null answer falls back to the base class.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        if (holder is ViewHolder) {
            holder.onFailedToRecycleView(holder)?.let {
                return it
            }
        }
        return super.onFailedToRecycleView(holder)
    }

    /**
     * The base class runs before the holder's own attach handling, and the detach override below
     * keeps the same order.
     */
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

    /**
     * After the base class, the holder resets its views so that a reused row shows no stale data.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            holder.onRecycle()
        }
    }

    /**
     * Any item of type Model is handled here, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // A single Model.Payload in the list is used as is. If there is none or several, the
        // payload is null and every field is rebound.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().singleOrNull())
    }

    inner class ViewHolder(
        private val binding: ViewHolderClassPassMembershipTreatmentItemBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Null makes every helper reset its view: the Glide request is cleared, the texts become
         * null, the background turns white and the selection icon is removed.
         */
        override fun onRecycle() {
            bindImage(null)
            bindTreatmentName(null)
            bindRemark(null)
            bindJtbds(null)
            bindGratusCredit(null)
            bindAmount(null)
            bindBackground(null)
            bindSelected(null)
        }

        /**
         * The decorator and both click listeners are applied on every bind, including partial
         * ones, so the listeners always capture the newest model.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // An exception thrown by the decorator is swallowed, so the fields below are still
            // bound.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            with(binding) {
                root.setOnClickListener { onRootClick(model, this@ClassPassMemebershipTreatmentItemDelegate, it) }
                ivTreatment.setOnClickListener { onImageClick(model, this@ClassPassMemebershipTreatmentItemDelegate, it) }
            }
            // A null payload comes from a full bind, or from onBindViewHolder when the list holds
            // no Model.Payload or more than one.
            if (payload == null) {
                bindImage(model)
                bindTreatmentName(model)
                bindRemark(model)
                bindJtbds(model)
                bindGratusCredit(model)
                bindAmount(model)
                bindBackground(model)
                bindSelected(model)
            } else {
                if (payload.isImageUrlChanged) {
                    bindImage(model)
                }
                if (payload.isTreatmentNameChanged) {
                    bindTreatmentName(model)
                }
                if (payload.isRemarkChanged) {
                    bindRemark(model)
                }
                if (payload.isJtbdsChanged) {
                    bindJtbds(model)
                }
                if (payload.isGratusCreditChanged) {
                    bindGratusCredit(model)
                }
                if (payload.isAmountChanged) {
                    bindAmount(model)
                }
                if (payload.isBackgroundResChanged) {
                    bindBackground(model)
                }
                if (payload.isSelectedChanged) {
                    bindSelected(model)
                }
            }
        }

        private fun onImageClick(model: Model, delegate: ClassPassMemebershipTreatmentItemDelegate, view: View) {
            model.onImageClick?.invoke(delegate.composeController)
        }

        private fun onRootClick(model: Model, delegate: ClassPassMemebershipTreatmentItemDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        /**
         * Clearing runs at once, while loading is posted to the item view's message queue and so
         * runs after this bind returns.
         */
        private fun bindImage(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivTreatment)
                }
            } else {
                // The posted block keeps this model and holder, and loads whatever URL the model
                // held at post time.
                itemView.post {
                    loadImage(this, model)
                }
            }
        }

        /**
         * The placeholder drawable is shown both while loading and when the load fails. The image
         * is fitted inside the view and then every corner is rounded by the corner_radius_m
         * dimension, with a margin of 0. Any exception from Glide is dropped.
         */
        private fun loadImage(holder: ViewHolder, model: Model) {
            runCatching {
                Glide.with(holder.itemView)
                    .load(model.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .transform(
                        FitCenter(),
                        MultiTransformation(
                            RoundedCornersTransformation(
                                holder.itemView.resources.getDimension(R.dimen.corner_radius_m).toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                    .into(holder.binding.ivTreatment)
            }
        }

        /**
         * A null model sets null text, which leaves the field empty; the next three text helpers
         * work the same way.
         */
        private fun bindTreatmentName(model: Model?) {
            binding.tvTreatmentName.text = model?.treatmentName
        }

        private fun bindRemark(model: Model?) {
            binding.tvRemark.text = model?.remark
        }

        private fun bindJtbds(model: Model?) {
            binding.tvJtbd.text = model?.jtbds
        }

        private fun bindGratusCredit(model: Model?) {
            binding.tvGratusCredit.text = model?.gratusCredit
        }

        private fun bindAmount(model: Model?) {
            binding.tvAmount.text = model?.amount
        }

        /**
         * A reset row gets a plain white color rather than a drawable resource.
         */
        private fun bindBackground(model: Model?) {
            if (model == null) {
                binding.clTreatment.setBackgroundColor(Color.WHITE)
            } else {
                binding.clTreatment.setBackgroundResource(model.backgroundRes)
            }
        }

        /**
         * The check icon shows only when isSelected is true; false and a null model both clear the
         * image.
         */
        private fun bindSelected(model: Model?) {
            if (model?.isSelected == true) {
                binding.ivSelect.setImageResource(R.drawable.profile_default)
            } else {
                binding.ivSelect.setImageDrawable(null)
            }
        }

    }

}
