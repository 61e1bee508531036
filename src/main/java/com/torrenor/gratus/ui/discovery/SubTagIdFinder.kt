package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.GetContentsForHomeResponse

class SubTagIdFinder(
    private val tagId: Int?,
    private val subTagId: Int?
) : Function1<GetContentsForHomeResponse, Int> {

    // Sub tag id matching the requested one within the tag, else the tag's first sub tag id, else -1
    override fun invoke(it: GetContentsForHomeResponse): Int {
        // -1 means no sub tag. ContentsLoader turns it into a null sub tag id. A null tagId
        // matches only tags whose tagId is null.
        return it.responseResult?.getContentsForHome?.articleTags?.let { articleTags ->
            articleTags.firstOrNull { articleTag ->
                articleTag.tagId == tagId
            }?.let { articleTag ->
                articleTag.subTags?.firstOrNull { subTag -> subTag.subTagId == subTagId }?.subTagId
                    ?: articleTag.subTags?.firstOrNull()?.subTagId
                    ?: -1
            } ?: -1
        } ?: -1
    }
}
