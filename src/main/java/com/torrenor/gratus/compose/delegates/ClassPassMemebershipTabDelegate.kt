/*
 * Renders a row holding a TabLayout inside a compose-style RecyclerView adapter, with tab titles
 * and selection taken from a Model and tab selections passed to the controller. The delegate
 * claims Model items, inflates the binding and forwards the RecyclerView lifecycle callbacks to
 * its inner ViewHolder. When a Model is compared with another Model it yields a Payload of
 * per-field change flags. onBind uses that Payload to update only the changed parts, and falls
 * back to a full rebind without it. onRecycle detaches the listener and resets the selection and
 * titles before the holder is reused.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipTabBinding

class ClassPassMemebershipTabDelegate(
  private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ViewHolderClassPassMembershipTabBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ViewHolder(binding)
  }

  /**
   * Only this delegate's ViewHolder answers here; any other holder type falls back to the
   * superclass result.
   */
  override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
    (holder as? ViewHolder)?.onFailedToRecycleView(holder)
      ?: super.onFailedToRecycleView(holder)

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

  override fun isForViewType(items: ComposeModel, position: Int): Boolean =
    items is Model

  override fun onBindViewHolder(
    items: ComposeModel,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // Items or holders of another type are skipped silently rather than failing a cast.
    if (items !is Model) return
    if (holder !is ViewHolder) return
    // A single Model.Payload is used as is; with none or several, the bind is full.
    val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

    holder.onBind(position, items, payload)
  }

  inner class ViewHolder(
    private val binding: ViewHolderClassPassMembershipTabBinding
  ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

    /**
     * A null model resets the selection to the first tab. TabLayout.getTabAt returns null for an
     * index out of range, so a selectedIndex of 5 with three tabs selects nothing.
     */
    private fun selectTab(model: Model?) {
      if (model == null) {
        val tab = binding.tabLayout.getTabAt(0)
        tab?.select()
      } else {
        val tab = binding.tabLayout.getTabAt(model.selectedIndex)
        tab?.select()
      }
    }

    /**
     * A null model clears the title text. If the layout has fewer tabs than this index, the update
     * is skipped.
     */
    private fun updateTab1Title(model: Model?) {
      val tab = binding.tabLayout.getTabAt(0)
      tab?.text = model?.tab1Title
    }

    private fun updateTab2Title(model: Model?) {
      val tab = binding.tabLayout.getTabAt(1)
      tab?.text = model?.tab2Title
    }

    private fun updateTab3Title(model: Model?) {
      val tab = binding.tabLayout.getTabAt(2)
      tab?.text = model?.tab3Title
    }

    override fun onRecycle() {
      // The listener is removed first so that resetting the selection below cannot call the
      // previous model's onTabClick.
      binding.tabLayout.clearOnTabSelectedListeners()
      selectTab(null)
      updateTab1Title(null)
      updateTab2Title(null)
      updateTab3Title(null)
    }

    override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
      // Any exception thrown by the decorator is swallowed, so a failing decorator never stops the
      // rest of the bind.
      runCatching {
        model.rootViewDecorator?.invoke(itemView)
      }

      val margin = binding.tabLayout.dp(3)

      // Tab views are read from the TabLayout's first child, and the casts assume it is a
      // ViewGroup holding one view per tab. With 3 tabs, tabs 0 and 1 get the right margin and tab
      // 2 gets none.
      for (i in 0 until binding.tabLayout.tabCount) {
        (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i).also { tabView ->
          (tabView.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
            // Right margin except last item
            if (i == binding.tabLayout.tabCount - 1) {
              params.setMargins(0, 0, 0, 0)
            } else {
              params.setMargins(0, 0, margin, 0)
            }
          }
          // The margins are changed in place, so a layout pass is requested for them to take
          // effect.
          tabView.requestLayout()
        }
      }

      // Clearing before adding keeps rebinds of the same holder from stacking listeners. Because
      // the listener is attached before the selection below, a selection that changes there also
      // reaches onTabClick.
      binding.tabLayout.clearOnTabSelectedListeners()
      binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
          tab?.also {
            // The tab's position is passed on as its index. A model without onTabClick ignores
            // selections.
            model.onTabClick?.invoke(composeController, it.position)
          }
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
      })

      // A null payload means a full bind. Otherwise only the flagged fields are applied.
      if (payload == null) {
        selectTab(model)
        updateTab1Title(model)
        updateTab2Title(model)
        updateTab3Title(model)
      } else {
        if (payload.isSelectedIndexChanged) {
          selectTab(model)
        }
        if (payload.isTab1TitleChanged) {
          updateTab1Title(model)
        }
        if (payload.isTab2TitleChanged) {
          updateTab2Title(model)
        }
        if (payload.isTab3TitleChanged) {
          updateTab3Title(model)
        }
      }
    }
  }

  data class Model(
    override val id: String,
    val selectedIndex: Int,
    val tab1Title: String,
    val tab2Title: String,
    val tab3Title: String,
    val onTabClick: ((IComposeController, Int) -> Unit)? = null,
    override val rootViewDecorator: ((View) -> Unit)? = null,
    override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    override val groupVisibilityChangeCallbackId: String? = null,
    override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
  ) : ComposeModel() {

    /**
     * For example, if only tab2Title differs, the result is Payload(false, false, true, false),
     * and onBind then sets only the second tab's text. Non-Model comparisons defer to the
     * superclass.
     */
    override fun getChangePayload(other: ComposeModel): Any? =
      if (other is Model) {
        Payload(
          isSelectedIndexChanged = selectedIndex != other.selectedIndex,
          isTab1TitleChanged = tab1Title != other.tab1Title,
          isTab2TitleChanged = tab2Title != other.tab2Title,
          isTab3TitleChanged = tab3Title != other.tab3Title
        )
      } else super.getChangePayload(other)

    data class Payload(
      val isSelectedIndexChanged: Boolean,
      val isTab1TitleChanged: Boolean,
      val isTab2TitleChanged: Boolean,
      val isTab3TitleChanged: Boolean
    )
  }
}
