/*
 * Models the entries of the community filter as a closed set of immutable variants: three
 * expandable tag sections, a search entry, a retry entry, and the tags inside the sections. Each
 * section variant carries its expand state, the string and drawable resources to show for that
 * state, and its tag lists. Sections and tags carry click tracking data through
 * ClickTrackingSubject, and tags also carry impression tracking data. Only tags are Parcelable, so
 * they can go into a Bundle or Intent, while the section items cannot.
 */
package com.torrenor.gratus.ui.communityfilter

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when expression over an item can be exhaustive without an else branch, and adding a
 * variant forces every such expression to handle it.
 */
sealed class CommunityFilterControllerItem {

  /**
   * hasExpand, isExpanded, expandRes and arrowRes are all stored as given, and none is derived
   * from another, so whoever builds the item must keep the resources consistent with isExpanded.
   */
  data class Campaign(
                      val hasExpand: Boolean,
                      val isExpanded: Boolean,
                      @param:StringRes val expandRes: Int,
                      @param:DrawableRes val arrowRes: Int,
                      val isVisible: Boolean,
                      val campaigns: List<TagItem>,
                      override val clickAction: String,
                      override val clickTrackingObject: TrackingObject?,
                      override val appPageSectionId: Int?,
                      override val trackingProperties: TrackingProperties) : CommunityFilterControllerItem(), ClickTrackingSubject

  data class JTBD(
                      val hasExpand: Boolean,
                      val isExpanded: Boolean,
                      @param:StringRes val expandRes: Int,
                      @param:DrawableRes val arrowRes: Int,
                      val isVisible: Boolean,
                      val jtbds: List<TagItem>,
                      override val clickAction: String,
                      override val clickTrackingObject: TrackingObject?,
                      override val appPageSectionId: Int?,
                      override val trackingProperties: TrackingProperties) : CommunityFilterControllerItem(), ClickTrackingSubject

  /**
   * Unlike Campaign and JTBD, tags are split into three lists, and each list has its own
   * visibility flag on top of the section-wide isVisible.
   */
  data class Brand(
                      val hasExpand: Boolean,
                      val isExpanded: Boolean,
                      @param:StringRes val expandRes: Int,
                      @param:DrawableRes val arrowRes: Int,
                      val isVisible: Boolean,
                      val isBrandAllVisible: Boolean,
                      val brandAll: List<TagItem>,
                      val isBrandProductVisible: Boolean,
                      val brandProduct: List<TagItem>,
                      val isBrandTreatmentVisible: Boolean,
                      val brandTreatment: List<TagItem>,
                      override val clickAction: String,
                      override val clickTrackingObject: TrackingObject?,
                      override val appPageSectionId: Int?,
                      override val trackingProperties: TrackingProperties) : CommunityFilterControllerItem(), ClickTrackingSubject

  /**
   * Data class equality compares both fields, so the same searchText with a different
   * searchTextKey gives an unequal item.
   */
  data class Search(val searchTextKey: Long, val searchText: String) : CommunityFilterControllerItem()

  /**
   * tagId, tagName and isTagSelected are declared here so code can read them from any tag without
   * matching on Text or Icon.
   */
  sealed class TagItem : Parcelable, ClickTrackingSubject, ImpressionTrackingSubject {
    abstract val tagId: Int
    abstract val tagName: String
    abstract val isTagSelected: Boolean

    /**
     * Parcelize generates the parcel code from the constructor, so every field here, including the
     * tracking types, must be a type it can write, and any added field is written into the parcel
     * as well.
     */
    @Parcelize
    data class Text(
                        val textColorRes: Int,
                        @param:DrawableRes val backgroundRes: Int,
                        override val tagId: Int,
                        override val tagName: String,
                        override val isTagSelected: Boolean,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties,
                        override val impressionAction: String,
                        override val impressionTrackingObject: TrackingObject?) : TagItem()

    /**
     * Holds three separate image strings, and the class itself does not choose among them.
     */
    @Parcelize
    data class Icon(
                        val imageUrlValue: String,
                        val imageUrlValueDim: String,
                        val imageUrl: String,
                        override val tagId: Int,
                        override val tagName: String,
                        override val isTagSelected: Boolean,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties,
                        override val impressionAction: String,
                        override val impressionTrackingObject: TrackingObject?) : TagItem()

  }

  /**
   * As an object it has a single instance and no fields, so every RetryItem reference is equal to
   * every other.
   */
  object RetryItem : CommunityFilterControllerItem()

}
