/*
 * A predicate that keeps a multimedia entry only when its name exactly matches one of six fixed
 * display part names; matching is case-sensitive.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.model.MultiMedia

private object DisplayMediaFilter : (MultiMedia) -> Boolean by {
    it.multimediaName == "title_part" ||
            it.multimediaName == "detail_part" ||
            it.multimediaName == "description" ||
            it.multimediaName == "media_part" ||
            it.multimediaName == "media_slider_part" ||
            it.multimediaName == "title_media_slider"
}
