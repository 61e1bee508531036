/*
 * Builds the class-pass screen as one flat list of ComposeModel items and emits it once into a
 * LiveDataScope. collect reads the response held in itemState and turns each content section (KV,
 * lead-in, treatment intro, class plan intro, select plan, referral, FAQ) into zero or more
 * models. It then joins them in that fixed order. Each model is first built with its content
 * fields, then a copy call attaches a click handler, a root view decorator and visibility
 * callbacks tied to the view model. Plan and FAQ selection are read from itemState while the list
 * is built, so a change in selection shows up only after collect runs again and emits a new list.
 */
package com.torrenor.gratus.ui.classpass

import android.app.Application

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataScope

import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.delegates.ButtonDelegate
import com.torrenor.gratus.compose.delegates.ClassPassFaqDelegate
import com.torrenor.gratus.compose.delegates.ClassPassSelectPlanButtonDelegate
import com.torrenor.gratus.compose.delegates.ClassPassSelectPlanDelegate
import com.torrenor.gratus.compose.delegates.ClassPassTreatmentIntroDelegate
import com.torrenor.gratus.compose.delegates.DividerDelegate
import com.torrenor.gratus.compose.delegates.HtmlDelegate
import com.torrenor.gratus.compose.delegates.ImageDelegate
import com.torrenor.gratus.compose.delegates.ImageWithHalfBackgroundImageDelegate
import com.torrenor.gratus.compose.delegates.SpacingDelegate
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.utils.spanReplacement

/**
 * This class turns the class-pass response held in itemState into one flat list of ComposeModel.
 * Within a section, each model gets its own id but they all share the section's group id.
 */
class ClassPassSectionsCollector(
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val viewModel: ClassPassViewModel,
    private val application: Application
) {

    /**
     * Suspends only at the final emit, so the whole list is built before anything reaches the
     * observer. Each call emits exactly one list, and an earlier list is replaced rather than
     * patched.
     */
    suspend fun collect(liveDataScope: LiveDataScope<List<ComposeModel>>) {
        // The application serves as the Context for ContextCompat.getColor on every title below.
        // The treatment intro spacing instead reads the application through the view model.
        val context = application

        // Every section below hangs off this value. If response, responseResult or the content is
        // null, every section is null, each section list falls back to empty, and the emitted list
        // is empty.
        val classPassContent = itemState.response?.responseResult?.getContentsForClassPassMain

        // KV
        val kv = classPassContent?.kv
        // A present KV section always gives exactly one model with id "kv". A missing mainMedia or
        // backgroundImage does not drop the model: its URL field falls back to an empty string
        // instead.
        val kvModel = kv?.let {
            // The first call sets only what is drawn. The copy adds the click action, a per-item
            // visibility callback built from kv, and a group callback under "CLASS_PASS_KV", which
            // only this model uses.
            ImageWithHalfBackgroundImageDelegate.Model(
                id = "kv",
                imageUrl = kv.mainMedia?.filePath ?: "",
                isRounded = true,
                backgroundImageUrl = kv.backgroundImage?.filePath ?: ""
            ).copy(
                onClick = KvClickLambda(kv, viewModel, itemState),
                visibilityChangeCallbackBuilder = KvVisibilityCallbackFactory(
                    kv,
                    itemState,
                    viewModel
                ),
                groupVisibilityChangeCallbackId = "CLASS_PASS_KV",
                groupVisibilityChangeCallbackBuilder = KvGroupVisibilityCallbackFactory(viewModel)
            )
        }

        // Lead-In
        val leadInSection = classPassContent?.leadInSection
        // The lead-in is a single text model built from desc, with a null desc giving an empty
        // title. It has no onClick, so it only reports visibility.
        val leadInSectionModel = leadInSection?.let {
            // The text color is resolved from the resource through the application context each
            // time collect runs.
            TitleDelegate.Model(
                id = "lead_in",
                title = leadInSection.desc ?: "",
                style = R.style.TextAppearance_Content_Real_Small_Light,
                textColor = ContextCompat.getColor(context, R.color.grey_6e6462)
            ).copy(
                groupVisibilityChangeCallbackId = "CLASS_PASS_LEAD_IN_SECTION",
                rootViewDecorator = WhiteCardPadding,
                visibilityChangeCallbackBuilder = ClassPassSubjectVisibilityCallbackFactory(itemState, viewModel),
                groupVisibilityChangeCallbackBuilder = ClassPassSecondVisibilityCallbackFactory(viewModel)
            )
        }

        // Treatment Intro
        val treatmentIntroSection = classPassContent?.treatmentIntroSection
        // When the section is present, the result always ends with the bottom spacing, even when
        // groups is null. When the section is null, the elvis gives an empty list.
        val treatmentIntroModelList = treatmentIntroSection?.let {
            // Each group adds a title and a treatment list, in that order. With two groups the
            // result is title_0, list_0, title_1, list_1, then the spacing, which makes five
            // models.
            mutableListOf<ComposeModel>().apply {
                // The index makes the ids unique across groups, for example
                // "treatment_intro_section_title_1" and "treatment_intro_section_list_1" for the
                // second group.
                it.groups?.forEachIndexed { index, intro ->
                    val model = TitleDelegate.Model(
                        id = "treatment_intro_section_title_$index",
                        title = intro.title ?: "",
                        style = R.style.TextAppearance_Title_Medium,
                        textColor = ContextCompat.getColor(context, R.color.grey_6e6462)
                    ).copy(
                        groupVisibilityChangeCallbackId = "CLASS_PASS_TREATMENT_INTRO_SECTION",
                        rootViewDecorator = WhiteCardStyler,
                        groupVisibilityChangeCallbackBuilder = ViewVisibilityCallback(viewModel)
                    )
                    // The title goes in ahead of its treatment list so the pair stays adjacent in
                    // the flattened output.
                    add(model)
                    // appPageSectionId is read from pageState once, when this list is built. A
                    // later change in pageState is only reflected after collect runs again.
                    val vtModel =
                        ClassPassTreatmentIntroDelegate.Model(
                            id = "treatment_intro_section_list_$index",
                            list = intro.treatments ?: listOf(),
                            appPageSectionId = viewModel.pageState.value?.treatmentIntroSectionId(),
                            fragmentTracker = viewModel.fragmentTracker
                        ).copy(
                            onTreatmentClick = TreatmentClickHandler(viewModel)::handleTreatmentClick,
                            rootViewDecorator = ZeroPaddingModifier,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_TREATMENT_INTRO_SECTION",
                            groupVisibilityChangeCallbackBuilder = TreatmentIntroTrackingCallbacks(viewModel)
                        )

                    // A null treatments list becomes an empty list, so the list model is still
                    // added for its group. The click goes through a method reference on a new
                    // TreatmentClickHandler created for each group.
                    add(
                        vtModel
                    )
                }

                // Add an extra spacing at the bottom
                add(
                    SpacingDelegate.Model(
                        id = "treatment_intro_section_bottom",
                        height = viewModel.getApplication<Application>().dp(32)
                    ).copy(
                        rootViewDecorator = HeightStyler
                    )
                )
            }
        } ?: listOf()

        // Class Plan Intro
        val classPlanIntroSection = classPassContent?.classPlanIntroSection
        // Each of the three parts (title, image1, image2) is added only when present. A present
        // section can therefore give zero to three models, all under
        // "CLASS_PASS_CLASS_PLAN_INTRO_SECTION".
        val classPlanModelList = classPlanIntroSection?.let {
            // Order inside the section is fixed: title, then image1, then image2, whichever exist.
            mutableListOf<ComposeModel>().apply {
                // Title
                classPlanIntroSection.title?.let {
                    // Inside this let, `it` is the title string rather than the section, so it is
                    // passed straight to the model.
                    add(
                        TitleDelegate.Model(
                            id = "class_plan_intro_title",
                            title = it,
                            style = R.style.TextAppearance_Content_XL,
                            textColor = ContextCompat.getColor(context, R.color.grey_6e6462)
                        ).copy(
                            groupVisibilityChangeCallbackId = "CLASS_PASS_CLASS_PLAN_INTRO_SECTION",
                            rootViewDecorator = ClassPassWhitePaddedStyler.instance,
                            groupVisibilityChangeCallbackBuilder = ClassPassModelVisibilityCallbackFactory(viewModel)

                        )
                    )
                }

                // Image 1
                classPlanIntroSection.image1?.let {
                    // Image 1 receives the media object both for its click action and for its own
                    // impression callback, so the action and the impression concern this media and
                    // not the whole section.
                    add(
                        ImageDelegate.Model(
                            id = "class_plan_intro_img1",
                            imageUrl = it.filePath ?: ""
                        ).copy(
                            onClick = ClassPassMediaClickAction(
                                it,
                                itemState,
                                viewModel
                            ),
                            rootViewDecorator = ClassPassCompactPaddedStyler.instance,
                            visibilityChangeCallbackBuilder = ImageImpressionCallbackFactory(
                                it,
                                itemState,
                                viewModel
                            ),
                            groupVisibilityChangeCallbackId = "CLASS_PASS_CLASS_PLAN_INTRO_SECTION",
                            groupVisibilityChangeCallbackBuilder = PrimaryVisibilityCallbackFactory(viewModel)
                        )
                    )
                }

                // Image 2
                classPlanIntroSection.image2?.let {
                    // Image 2 follows the same shape as image 1 but uses different click,
                    // impression and decorator classes. Changing one image's behavior does not
                    // affect the other.
                    add(
                        ImageDelegate.Model(
                            id = "class_plan_intro_img2",
                            imageUrl = it.filePath ?: ""
                        ).copy(
                            onClick = DeepLinkImageClickHandler(
                                it,
                                itemState,
                                viewModel
                            ),
                            visibilityChangeCallbackBuilder = ImageImpressionCallback(
                                it,
                                itemState,
                                viewModel
                            ),
                            rootViewDecorator = ListItemPaddingModifier,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_CLASS_PLAN_INTRO_SECTION",
                            groupVisibilityChangeCallbackBuilder = ClassPlanIntroTrackingCallbacks(viewModel)
                        )
                    )
                }
            }
        } ?: listOf()

        // Select Plan
        val selectPlanSection = classPassContent?.selectPlanSection
        // Builds, in order: an optional title, one row per plan, exactly one action button, and an
        // optional remark. A present section therefore always yields at least the button.
        val selectPlanList = selectPlanSection?.let {
            // Plan rows compare their index with itemState.selectedPlanIndex. With three plans and
            // selectedPlanIndex 1, only "select_plan_1" is marked selected.
            mutableListOf<ComposeModel>().apply {
                // Title
                selectPlanSection.title?.let {
                    // Title, plan rows, button and remark all share
                    // "CLASS_PASS_SELECT_PLAN_SECTION" as their group id, but each gets its own
                    // group callback builder.
                    add(
                        TitleDelegate.Model(
                            id = "select_plan_title",
                            title = it,
                            style = R.style.TextAppearance_Content_XL,
                            textColor = ContextCompat.getColor(context, R.color.grey_6e6462)
                        ).copy(
                            groupVisibilityChangeCallbackId = "CLASS_PASS_SELECT_PLAN_SECTION",
                            rootViewDecorator = PaleLavenderCardStyle,
                            groupVisibilityChangeCallbackBuilder = SelectPlanVisibilityCallbackFactory(viewModel)
                        ))
                }

                // Plans
                selectPlanSection.plans?.forEachIndexed { index, plan ->
                    add(
                        ClassPassSelectPlanDelegate.Model(
                            id = "select_plan_$index",
                            planName = plan.name ?: "",
                            isSelected = itemState.selectedPlanIndex == index
                        ).copy(
                            onClick = PlanSelectActionLambda(
                                index,
                                plan,
                                itemState
                            ),
                            rootViewDecorator = PaleLavenderCardStyleLambda,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_SELECT_PLAN_SECTION",
                            visibilityChangeCallbackBuilder = PlanVisibilityCallbackLambda(
                                plan,
                                itemState,
                                viewModel
                            ),
                            groupVisibilityChangeCallbackBuilder = SecondaryVisibilityCallbackLambda(viewModel)
                        )
                    )
                }

                // Button Action
                if (selectPlanSection.buttonRedirect == null) {
                    // This branch runs only when buttonRedirect is null. -1 means no plan is
                    // chosen, and that flag drives both the button text and its isSelected state.
                    val isPlanSelected = itemState.selectedPlanIndex != -1
                    // The button text comes from the chosen plan or from the pre-selection action,
                    // and any null along either path gives an empty label.
                    val selectPlanButtonText = if (isPlanSelected) {
                        // Example: with selectedPlanIndex 2, the label is
                        // plans[2].buttonAction.buttonName, and a null plans list yields an empty
                        // label through the elvis.
                        selectPlanSection.plans?.get(itemState.selectedPlanIndex)?.buttonAction?.buttonName
                    } else {
                        // Used when no plan is selected, so the label shown before a choice comes
                        // from the section rather than from any plan.
                        selectPlanSection.buttonActionBeforeSelect?.buttonName
                    } ?: ""

                    // PlanSelectionAction receives the whole section and itemState, so it can read
                    // the current selection when clicked rather than the value captured here.
                    add(
                        ClassPassSelectPlanButtonDelegate.Model(
                            id = "select_plan_button",
                            buttonName = selectPlanButtonText,
                            isSelected = isPlanSelected
                        ).copy(
                            onClick = PlanSelectionAction(selectPlanSection, itemState, viewModel),
                            rootViewDecorator = PaleLavenderBackground,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_SELECT_PLAN_SECTION",
                            groupVisibilityChangeCallbackBuilder = SelectPlanButtonVisibilityCallbackFactory(viewModel)
                        )
                    )
                } else {
                    // Redirect
                    add(
                        ButtonDelegate.Model(
                            id = "select_plan_membership_button",
                            title = selectPlanSection.buttonRedirect.buttonName ?: "",
                            isButtonEnabled = true,
                            style = R.style.TextAppearance_Title_Medium_White,
                            backgroundRes = R.drawable.button_red_semi_circle
                        ).copy(
                            onClick = RedirectClickAction(selectPlanSection, itemState, viewModel),
                            rootViewDecorator = ClassPassButtonWidthStyler.instance,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_SELECT_PLAN_SECTION",
                            groupVisibilityChangeCallbackBuilder = ClassPassThirdVisibilityCallbackFactory(viewModel)
                        )
                    )
                }

                // Remark
                selectPlanSection.remarks?.let { remark ->
                    add(
                        HtmlDelegate.Model(
                            id = "select_plan_remark",
                            title = remark.multimediaDesc?.spanReplacement(isBig = false) ?: "",
                            textSize = 10f
                        ).copy(
                            onClick = ClassPassMediaLaunchAction(viewModel, remark),
                            rootViewDecorator = PaleLavenderPaddingStyler,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_SELECT_PLAN_SECTION",
                            groupVisibilityChangeCallbackBuilder = SecondaryVisibilityCallbackFactory(viewModel)
                        )
                    )
                }
            }
        } ?: listOf()

        // Referral
        val referralSection = classPassContent?.referralSection
        // Up to five parts in fixed order: title, main media, share button, remark, login button.
        // Each is added only when present, all under "CLASS_PASS_REFERRAL_SECTION".
        val referralSectionList = referralSection?.let {
            mutableListOf<ComposeModel>().apply {
                // Title
                referralSection.title?.let {
                    // `it` is the title string here. This title uses its own decorator instance,
                    // separate from the other referral parts.
                    add(
                        TitleDelegate.Model(
                            id = "referral_title",
                            title = it,
                            style = R.style.TextAppearance_Content_XL,
                            textColor = ContextCompat.getColor(context, R.color.grey_6e6462)
                        ).copy(
                            rootViewDecorator = ClassPassClassicRoseStyler.instance,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_REFERRAL_SECTION",
                            groupVisibilityChangeCallbackBuilder = TabVisibilityCallbackFactory(viewModel)
                        ))
                }

                // Main Media
                referralSection.mainMedia?.let {
                    // The image receives the media object for both its click handler and its
                    // impression callback.
                    add(
                        ImageDelegate.Model(
                            id = "referral_section_image",
                            imageUrl = it.filePath ?: ""
                        ).copy(
                            onClick = ImageClickHandler(it, itemState, viewModel),
                            rootViewDecorator = ClassicRoseStyler,
                            visibilityChangeCallbackBuilder = MultiMediaImpressionCallback(it, itemState, viewModel),
                            groupVisibilityChangeCallbackId = "CLASS_PASS_REFERRAL_SECTION",
                            groupVisibilityChangeCallbackBuilder = SectionVisibilityCallback(viewModel)
                        )
                    )
                }

                // Share Button
                referralSection.buttonShare?.let {
                    // The button is enabled only when isEnabled is exactly true, so a null
                    // isEnabled leaves it disabled. The click goes through a method reference on a
                    // fresh ShareButtonClickHandler.
                    add(
                        ButtonDelegate.Model(
                            id = "referral_button_action",
                            title = it.buttonName ?: "",
                            isButtonEnabled = it.isEnabled == true,
                            style = R.style.TextAppearance_Title_Medium_White,
                            backgroundRes = R.drawable.button_red_semi_circle
                        ).copy(
                            onClick = ShareButtonClickHandler(it, itemState, viewModel)::handleShareClick,
                            rootViewDecorator = ButtonLayoutStyler,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_REFERRAL_SECTION",
                            groupVisibilityChangeCallbackBuilder = ReferralTrackingCallbacks(viewModel)
                        ))
                }

                // Remark
                referralSection.remarks?.let {
                    // The decorator receives the whole referralSection, not just the remark text.
                    add(
                        TitleDelegate.Model(
                            id = "referral_title_remark",
                            title = it,
                            style = R.style.TextAppearance_Content_Small_Light,
                            textColor = ContextCompat.getColor(context, R.color.grey_6e6462)
                        ).copy(
                            rootViewDecorator = ReferralSectionStyler(referralSection),
                            groupVisibilityChangeCallbackId = "CLASS_PASS_REFERRAL_SECTION",
                            groupVisibilityChangeCallbackBuilder = ReferralTrackingCallbacksSecond(viewModel)
                        ))
                }

                // Login Button
                referralSection.buttonLogin?.let {
                    // The login action is drawn as a clickable title and not as a ButtonDelegate.
                    // No textColor is passed, so the model's own default applies. Its click action
                    // is built from buttonLogin, not from the share button.
                    add(
                        TitleDelegate.Model(
                            id = "referral_button_login",
                            title = it.buttonName ?: "",
                            style = R.style.TextAppearance_Content_Small_Theme
                        ).copy(
                            onClick = ShareButtonClickAction(it, itemState, viewModel),
                            rootViewDecorator = ClassicRoseCardStyle,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_REFERRAL_SECTION",
                            groupVisibilityChangeCallbackBuilder = TrackingVisibilityCallbackFactory(viewModel)
                        ))
                }
            }
        } ?: listOf()

        // FAQ
        val faqSection = classPassContent?.faqSection
        // The FAQ section holds an optional title, a question and divider pair for each FAQ, and
        // an optional terms block, all under "CLASS_PASS_FAQ_SECTION".
        val faqSectionList = faqSection?.let {
            mutableListOf<ComposeModel>().apply {
                // Title
                faqSection.title?.let {
                    // `it` is the title string. The title comes before every FAQ row.
                    add(
                        TitleDelegate.Model(
                            id = "faq_title",
                            title = it,
                            style = R.style.TextAppearance_Content_XL,
                            textColor = ContextCompat.getColor(context, R.color.grey_6e6462)
                        ).copy(
                            rootViewDecorator = BackgroundPaddingStyler,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_FAQ_SECTION",
                            groupVisibilityChangeCallbackBuilder = FaqTrackingCallbacks(viewModel)
                        ))
                }

                // All Faqs
                faqSection.faqs?.forEachIndexed { index, faq ->
                    val isFaqSelected = itemState.selectedFaqIndexes.contains(index)
                    // Selection is a set of indexes, so several answers can be open at once.
                    // isFaqSelected is computed here and handed to the click dispatcher, so the
                    // dispatcher sees the state at build time until the list is rebuilt.
                    add(
                        ClassPassFaqDelegate.Model(
                            id = "faq_question_$index",
                            question = faq.question ?: "",
                            answer = faq.answer ?: "",
                            isSelected = isFaqSelected
                        ).copy(
                            onClick = FaqClickDispatcher(index, faq, itemState, isFaqSelected),
                            rootViewDecorator = PaddingStyler,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_FAQ_SECTION",
                            visibilityChangeCallbackBuilder = FaqVisibilityCallbackFactory(faq, itemState, viewModel),
                            groupVisibilityChangeCallbackBuilder = ModelVisibilityCallbackFactory(viewModel)
                        )
                    )
                    // A divider follows every question, including the last one. Three FAQs produce
                    // six models: q0, d0, q1, d1, q2, d2.
                    add(
                        DividerDelegate.Model(
                            id = "faq_divider_$index",
                            height = 1
                        ).copy(
                            rootViewDecorator = WhiteCardStyle,
                            groupVisibilityChangeCallbackId = "CLASS_PASS_FAQ_SECTION",
                            groupVisibilityChangeCallbackBuilder = FaqDividerVisibilityCallbackFactory(viewModel)
                        ))
                }

                // TNC
                faqSection.tnc?.let {
                    // The terms block is rendered as HTML after spanReplacement. A null
                    // multimediaDesc gives an empty title, and the block still gets its click and
                    // impression callbacks.
                    add(
                        HtmlDelegate.Model(
                            id = "referral_tnc",
                            title = it.multimediaDesc?.spanReplacement(isBig = false) ?: "",
                            textSize = 10f
                        ).copy(
                            onClick = TncClickAction(it, itemState, viewModel),
                            rootViewDecorator = WhiteCardStyleLambda,
                            visibilityChangeCallbackBuilder = TncVisibilityCallbackLambda(it, itemState, viewModel),
                            groupVisibilityChangeCallbackId = "CLASS_PASS_FAQ_SECTION",
                            groupVisibilityChangeCallbackBuilder = PrimaryVisibilityCallbackLambda(viewModel)
                        )
                    )
                }
            }
        } ?: listOf()

        // Joins the sections in screen order. The single KV and lead-in models are wrapped with
        // listOfNotNull so a null drops out. Example: KV present, lead-in null, one treatment
        // group, and no other sections give KV, title_0, list_0 and the spacing, which is four
        // models.
        val list = listOf(
            listOfNotNull(kvModel),
            listOfNotNull(leadInSectionModel),
            treatmentIntroModelList,
            classPlanModelList,
            selectPlanList,
            referralSectionList,
            faqSectionList
        ).flatten()

        // Pushes the finished list to the LiveData observers in one emission.
        liveDataScope.emit(list)
    }
}
