/*
 * Turns the landing view state into an Epoxy model list, one model per present section of the
 * body-snap landing response, added in a fixed order: banner, video, preview image, comparisons,
 * indices, testimonial title, testimonial carousel and redirect banner. Each section is optional
 * and is skipped when its field is null. Most sections pair a section-level impression subject
 * with an item-level one and push them into the inherited view enter/leave relays as the view's
 * visibility changes. Clicks go to the inherited click relay first, and then either out through
 * psClickedYoutube or into a deep-link navigation on the view state's fragment flow manager.
 */
package com.torrenor.gratus.ui.aibodysnaplanding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.YoutubeViewModel_
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapComparisionViewModel_
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapIndexViewModel_
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapTestimonialViewModel_
import com.torrenor.gratus.epoxy.common.CommonTitleViewModel_
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/**
 * Builds Epoxy models from AiBodySnapLandingViewState; the tracking relays it feeds come from
 * GratusController.
 */
class AiBodySnapLandingController : GratusController<AiBodySnapLandingViewState>() {
  /**
   * Emits the video URL each time the play button is clicked, after the click has been sent to the
   * click relay; a null URL is tracked but never emitted.
   */
  val psClickedYoutube: PublishSubject<String> = PublishSubject.create<String>()
  val addToCartClickRelay: PublishRelay<Pair<Int, Int>> by lazy { PublishRelay.create<Pair<Int, Int>>() }

  /**
   * Models are added in the order of the statements below, and that order is the order shown on
   * screen. Every id carries a fresh random UUID, so no two models built here share an id, even
   * when a section repeats.
   */
  override fun buildModels(viewState: AiBodySnapLandingViewState) {
    // A null controllerItems list adds no models at all; items that are not AiBodySnapLanding
    // match no branch and add nothing.
    viewState.controllerItems?.onEach { item ->
      when (item) {
        is AiBodySnapLandingControllerItem.AiBodySnapLanding -> {
          // Any null along this chain (wrapper, responseResult or content) makes the whole item
          // contribute no models.
          item.mGetContentsForAiBodySnapSkulptLanding?.responseResult?.getContentsForAiBodySnapSkulptLanding?.let { response ->
            response.bannerImage?.let { image ->
              add(ImageMediaViewModel_().apply {
                id("image_media_view_${UUID.randomUUID()}")
                imageUrl(image.filePath)
                // Tracking subjects, the visibility callback and the bottom margin are all set up
                // only when trackingProperties is non-null; without it, the banner is added with
                // only its id and image.
                viewState.trackingProperties?.let { trackingProperties ->
                  val sectionSubject = ImpressionTrackedSubject(
                    "section", image.trackingObject, 17030, trackingProperties
                  )
                  // Both subjects share section number 17030 and the image's trackingObject and
                  // differ only in their type label, so one visibility change reports a section
                  // impression and a banner impression together.
                  val itemSubject = ImpressionTrackedSubject(
                    "banner", image.trackingObject, 17030, trackingProperties
                  )
                  // The same subject objects are reused across visibility changes, so the
                  // properties stamped on VISIBLE are still attached when the matching INVISIBLE
                  // leave event is sent.
                  onVisibilityStateChanged { model, view, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                      // On each VISIBLE, both subjects receive a new copy of trackingProperties
                      // with a newly generated TrackingUuid. Each appearance therefore gets its
                      // own id, and the section and item ids differ from each other. The shared
                      // viewState object itself is never modified.
                      sectionSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                      itemSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                    }
                    // Only VISIBLE and INVISIBLE are handled; other Epoxy visibility states, such
                    // as focused or full-impression, fall through and send nothing.
                    when (visibilityState) {
                      VisibilityState.VISIBLE -> {
                        trackingSubjectViewEnterRelay.accept(sectionSubject)
                        trackingSubjectViewEnterRelay.accept(itemSubject)
                      }
                      VisibilityState.INVISIBLE -> {
                        trackingSubjectViewLeaveRelay.accept(sectionSubject)
                        trackingSubjectViewLeaveRelay.accept(itemSubject)
                      }
                    }
                  }
                  styleBuilder {
                    it.layoutMarginBottomRes(R.dimen.padding_m)
                  }
                }
              })
            }

            response.video?.let { video ->
              add(YoutubeViewModel_().apply {
                id("youtube_${UUID.randomUUID()}")
                // A null filePath is passed as an empty string here, while the other image models
                // receive filePath unchanged.
                imageUrl(video.filePath.orEmpty())
                // The play listener and the impression subjects exist only with
                // trackingProperties. Without them the video still renders, but tapping play does
                // nothing.
                viewState.trackingProperties?.let { trackingProperties ->
                  btnPlayKeyedOnClickListener(KeyedListener.create(video.url, View.OnClickListener {
                    // The click is tracked under section 17031 before the URL is emitted, so
                    // subscribers to psClickedYoutube can assume the click event has already been
                    // sent.
                    trackingSubjectClickRelay.accept(
                      ClickTrackedSubject(
                        "play_video",
                        video.trackingObject,
                        17031,
                        trackingProperties
                      )
                    )
                    video.url?.let {
                      psClickedYoutube.onNext(it)
                    }
                  }))
                  // Same section/item impression pattern as the top banner, but with number 17031
                  // and the item label "video".
                  val sectionSubject = ImpressionTrackedSubject(
                    "section", video.trackingObject, 17031, trackingProperties
                  )
                  val itemSubject = ImpressionTrackedSubject(
                    "video", video.trackingObject, 17031, trackingProperties
                  )
                  onVisibilityStateChanged { model, view, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                      sectionSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                      itemSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                    }
                    when (visibilityState) {
                      VisibilityState.VISIBLE -> {
                        trackingSubjectViewEnterRelay.accept(sectionSubject)
                        trackingSubjectViewEnterRelay.accept(itemSubject)
                      }
                      VisibilityState.INVISIBLE -> {
                        trackingSubjectViewLeaveRelay.accept(sectionSubject)
                        trackingSubjectViewLeaveRelay.accept(itemSubject)
                      }
                    }
                  }
                }
                // Unlike the banner, the margins are applied outside the trackingProperties block,
                // so the video keeps its horizontal and bottom margins even without tracking.
                styleBuilder {
                  it.layoutMarginStartRes(R.dimen.padding_l)
                  it.layoutMarginEndRes(R.dimen.padding_l)
                  it.layoutMarginBottomRes(R.dimen.padding_m)
                }
              })
            }

            // The preview image uses its own number, 17032, but labels its item subject "banner",
            // the same as the top banner. It sets no style, so it gets no extra margin.
            response.instantPreviewImage?.let { image ->
              add(ImageMediaViewModel_().apply {
                id("image_media_view_${UUID.randomUUID()}")
                imageUrl(image.filePath)
                viewState.trackingProperties?.let { trackingProperties ->
                  val sectionSubject = ImpressionTrackedSubject(
                    "section", image.trackingObject, 17032, trackingProperties
                  )
                  // Item-level impression for the preview image; it is paired with sectionSubject
                  // and sent in the same callback.
                  val itemSubject = ImpressionTrackedSubject(
                    "banner", image.trackingObject, 17032, trackingProperties
                  )
                  onVisibilityStateChanged { model, view, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                      sectionSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                      itemSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                    }
                    when (visibilityState) {
                      VisibilityState.VISIBLE -> {
                        trackingSubjectViewEnterRelay.accept(sectionSubject)
                        trackingSubjectViewEnterRelay.accept(itemSubject)
                      }
                      VisibilityState.INVISIBLE -> {
                        trackingSubjectViewLeaveRelay.accept(sectionSubject)
                        trackingSubjectViewLeaveRelay.accept(itemSubject)
                      }
                    }
                  }
                }
              })
            }

            // Renders only when the comparisons list is non-null. The title and subtitle are
            // passed as they are, even when they are null.
            response.comparisons?.let { comparisions ->
              add(AiBodySnapComparisionViewModel_().apply {
                id("ai_body_snap_comparision_view_${UUID.randomUUID()}")
                // The model gets a copy of the properties with appPageSectionId set to 17033, so
                // the view's own tracking is tagged with this section while the shared viewState
                // object keeps its value.
                viewState.trackingProperties?.let {
                  trackingP(it.copy().apply { appPageSectionId = 17033 })
                }
                // The view receives the click relay itself, so clicks inside it are tracked by the
                // view rather than by a listener set here.
                trackingSCR(trackingSubjectClickRelay)
                viewState.fragmentTracker?.let {
                  trackingF(it)
                }
                comparisonTitle(response.comparisonTitle)
                comparisonSubsTitle(response.comparisonSubTitle)
                comparison(comparisions)
                // Only a section-level impression is tracked, with a null trackingObject; items
                // inside the comparison view are not tracked here.
                viewState.trackingProperties?.let { trackingProperties ->
                  val sectionSubject = ImpressionTrackedSubject(
                    "section", null, 17033, trackingProperties
                  )
                  onVisibilityStateChanged { model, view, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                      sectionSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                    }
                    when (visibilityState) {
                      VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(sectionSubject)
                      VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(sectionSubject)
                    }
                  }
                }
                styleBuilder {
                  it.backgroundRes(R.color.ai_body_snap_green)
                }
              })
            }

            // Works like the comparisons section with number 17034, but it passes no fragment
            // tracker and sits on a white background with a bottom margin.
            response.indices?.let { indices ->
              add(AiBodySnapIndexViewModel_().apply {
                id("ai_body_snap_indices_view_${UUID.randomUUID()}")
                viewState.trackingProperties?.let {
                  trackingP(it.copy().apply { appPageSectionId = 17034 })
                }
                trackingSCR(trackingSubjectClickRelay)
                indexTitle(response.indexTitle)
                index(indices)
                viewState.trackingProperties?.let { trackingProperties ->
                  val sectionSubject = ImpressionTrackedSubject(
                    "section", null, 17034, trackingProperties
                  )
                  onVisibilityStateChanged { model, view, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                      sectionSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                    }
                    when (visibilityState) {
                      VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(sectionSubject)
                      VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(sectionSubject)
                    }
                  }
                }
                styleBuilder {
                  it.backgroundRes(R.color.white)
                  it.layoutMarginBottomRes(R.dimen.padding_l)
                }
              })
            }

            // The title is added as its own model just before the carousel, so it shows whenever
            // testimonialTitle is non-null, even if testimonials is null.
            response.testimonialTitle?.let { title ->
              add(CommonTitleViewModel_().apply {
                id("common_title_view_${UUID.randomUUID()}")
                content(title)
                styleBuilder {
                  it.layoutMarginBottomRes(R.dimen.padding_24)
                }
              })
            }

            response.testimonials?.let { aiBodySnapTestimonials ->
              add(CustomCarouselModel_().apply {
                id("custom_carousel_testimonial_${UUID.randomUUID()}")
                // Everything that configures the carousel, including its snap helper, padding,
                // child models, visibility tracking and margin, is inside this block. With null
                // trackingProperties the carousel model is added with only an id and no
                // testimonials.
                viewState.trackingProperties?.let { trackingProperties ->
                  val sectionSubject = ImpressionTrackedSubject(
                    "section", null, 17035, trackingProperties
                  )
                  // GravitySnapHelper with Gravity.START makes a scroll settle with an item's
                  // leading edge at the carousel's start.
                  snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                    override fun buildSnapHelper(context: Context): SnapHelper? {
                      return GravitySnapHelper(Gravity.START)
                    }
                  })
                  // In Epoxy's Padding.resource the arguments are left, top, right, bottom and
                  // spacing between items: 56-unit side insets, no vertical padding, and xl
                  // spacing.
                  padding(
                    Carousel.Padding.resource(
                      R.dimen.padding_56,
                      R.dimen.padding_none,
                      R.dimen.padding_56,
                      R.dimen.padding_none,
                      R.dimen.padding_xl
                    )
                  )
                  // Carousel items are collected into the carousel, not added to the controller
                  models(aiBodySnapTestimonials.map { trackingObject ->
                    val itemSubject = ImpressionTrackedSubject(
                      "testimonial", trackingObject?.trackingObject, 17035, trackingProperties
                    )
                    // Each testimonial gets its own item subject, which fires when that card
                    // becomes visible inside the carousel. This is separate from the carousel's
                    // own section subject below. The lambda parameter is the testimonial element,
                    // so a null element yields a null trackingObject.
                    AiBodySnapTestimonialViewModel_()
                      .id("testimonial_${UUID.randomUUID()}")
                      .testimonial(trackingObject)
                      .onVisibilityStateChanged { model, view, visibilityState ->
                        if (visibilityState == VisibilityState.VISIBLE) {
                          itemSubject.trackingProperties =
                            trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                        }
                        when (visibilityState) {
                          VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(itemSubject)
                          VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(itemSubject)
                        }
                      }
                      .styleBuilder {
                        // A fixed 300dp card width lets several cards plus the 56-unit side insets
                        // fit the start-snapping layout.
                        it.layoutWidthDp(300)
                        it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                      }
                  })
                  // Section-level impression for the whole carousel, under the same number 17035
                  // used by the cards. Scrolling inside the carousel fires card events without
                  // firing this one again.
                  onVisibilityStateChanged { model, carousel, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                      sectionSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                    }
                    when (visibilityState) {
                      VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(sectionSubject)
                      VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(sectionSubject)
                    }
                  }

                  styleBuilder {
                    it.layoutMarginBottomRes(R.dimen.padding_l)
                  }
                }
              })
            }

            // The redirect banner is the only section whose click navigates inside the app.
            response.redirectBanner?.let { redirectBanner ->
              add(ImageMediaViewModel_().apply {
                id("image_media_view_${UUID.randomUUID()}")
                imageUrl(redirectBanner.filePath)
                viewState.trackingProperties?.let { trackingProperties ->
                  keyedOnClickListener(KeyedListener.create(redirectBanner.url, View.OnClickListener {
                    // Tracking is sent first, and navigation follows in the same click.
                    trackingSubjectClickRelay.accept(
                      ClickTrackedSubject(
                        "banner",
                        redirectBanner.trackingObject,
                        17036,
                        trackingProperties
                      )
                    )
                    // The banner URL is handed to the fragment flow manager as a deep link; if the
                    // manager is null, the click is tracked but no navigation happens.
                    viewState.fragmentFlowManager?.addFragmentWithDeepLink(
                      redirectBanner.url
                    )
                  }))
                  val sectionSubject = ImpressionTrackedSubject(
                    "section", redirectBanner.trackingObject, 17036, trackingProperties
                  )
                  // Item and section subjects share number 17036 and the banner's trackingObject,
                  // which matches the click subject above, so clicks and impressions for this
                  // banner can be tied to the same section.
                  val itemSubject = ImpressionTrackedSubject(
                    "banner", redirectBanner.trackingObject, 17036, trackingProperties
                  )
                  // Same pattern as the other banners: fresh UUID copies are assigned on VISIBLE,
                  // and the same subjects are reused for the leave event.
                  onVisibilityStateChanged { model, view, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                      sectionSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                      itemSubject.trackingProperties =
                        trackingProperties.copy().apply { trackingUuid = TrackingUuid().apply { generateNew() } }
                    }
                    when (visibilityState) {
                      VisibilityState.VISIBLE -> {
                        trackingSubjectViewEnterRelay.accept(sectionSubject)
                        trackingSubjectViewEnterRelay.accept(itemSubject)
                      }
                      VisibilityState.INVISIBLE -> {
                        trackingSubjectViewLeaveRelay.accept(sectionSubject)
                        trackingSubjectViewLeaveRelay.accept(itemSubject)
                      }
                    }
                  }
                }
              })
            }
          }
        }
      }
    }
  }
}
