/*
 * Maps the nested tag-filter response into filter type models, each holding its tags and marking
 * the ones the data source has selected.
 */
package com.torrenor.gratus.ui.brand

import com.torrenor.gratus.model.FilterTypeModel

internal class FilterTypeMapper(val dataSource: BrandViewModel.FilterDataSource?) {

    fun execute(): List<FilterTypeModel> {
        dataSource ?: return emptyList()
        val res = mutableListOf<FilterTypeModel>()
        // Any null link in the response chain gives an empty result; missing ids become -1, text
        // empty, counts and sequence 0.
        val filterModel = dataSource.filterResponse?.responseResult?.getTagsForItemTypeFilter?.tagTypeList?.map {
            FilterTypeModel(
                    it.tagTypeId ?: -1,
                    it.tagTypeDesc ?: "",
                    it.displaySeq ?: 0,
                    it.tagList?.map { tag ->
                        val tagId = tag.tagId ?: -1
                        // Each tag takes its parent type's displaySeq; a tag without an id counts
                        // as selected only if -1 is in selectedTagIds.
                        FilterTypeModel.FilterModel(
                                tagId,
                                tag.tagDesc ?: "",
                                tag.count ?: 0,
                                it.displaySeq ?: 0,
                                dataSource.selectedTagIds.contains(tagId),
                                tag.trackingObject?.asJsonObject().toString()
                        )
                    } ?: listOf()
            )
        } ?: listOf()

        res.addAll(filterModel)
        return res
    }

}
