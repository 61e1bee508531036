/*
 * Shows the level-privilege banner image on the gratus club benefits page, taking a BannerContent
 * prop from an Epoxy model and loading the matching image with Glide.
 */
package com.torrenor.gratus.epoxy.gratusclub

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusClubBenefitsBannerBinding
import com.torrenor.gratus.model.GetContentsForGamificationLevelAndPrivilegeResponse

@Styleable
@ModelView(fullSpan = false)
class GratusClubBenefitsBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderGratusClubBenefitsBannerBinding =
        ViewHolderGratusClubBenefitsBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Not NullOnRecycle, so a model must always supply content; if multiMedias is null or has no
     * matching entry, no load starts and the previous image stays.
     */
    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setContent(m: GetContentsForGamificationLevelAndPrivilegeResponse.BannerContent) {
        // Load every media entry tagged as the level privilege image
        m.multiMedias?.forEach {
            // Null entries are skipped because a null name never equals the tag, and the match is
            // case-sensitive; if several entries match, each load replaces the previous one on the
            // same ImageView, so the last one shows.
            if (it?.multimediaName.equals("level_privilege_image")) {
                Glide.with(this).load(
                    it?.filePath
                ).into(binding.ivLevel)
            }
        }
    }

    companion object {
        @Style
        @StyleRes
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
