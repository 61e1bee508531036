package com.torrenor.gratus.ui.aibodysnapreport

/**
 * Remove auth guid, image id's and image title for [AIBodySnapReportControllerItem.Skulpt3DImageSection] from list
 * @return list of [AIBodySnapReportControllerItem] with clear Skulpt3DImageSection
 * */
fun List<AIBodySnapReportControllerItem>.clear3dImageSection(): List<AIBodySnapReportControllerItem> {
    // Works on a copy, so the caller's list is unchanged. Only the first Skulpt3DImageSection is
    // cleared.
    return toMutableList().apply {
        this.indexOfFirst { it is AIBodySnapReportControllerItem.Skulpt3DImageSection }.takeIf { it != -1 }?.let { index ->
            this[index] = (this[index] as AIBodySnapReportControllerItem.Skulpt3DImageSection).copy(
                    list = emptyList(),
                    authGuid = "",
                    password = "",
                    selectedReportFiles = emptyList(),
                    selectedReportDate = ""
            )
        }
    }
}

/**
 * Finds instance of [AIBodySnapReportControllerItem.Skulpt3DImageSection] in list of [AIBodySnapReportControllerItem]
 * @return instance of [AIBodySnapReportControllerItem.Skulpt3DImageSection] if it includes the list
 *         or null
 * */
fun List<AIBodySnapReportControllerItem>.getSkulpt3DImageSection(): AIBodySnapReportControllerItem.Skulpt3DImageSection? {
    // forEach returns Unit; the inline lambda's `return it` exits the whole function at the first
    // match. The trailing let runs only when no item matched and yields null.
    return this.forEach {
        if (it is AIBodySnapReportControllerItem.Skulpt3DImageSection) {
            return it
        }
    }.let { null }
}

/**
 * Is supposed for checking if user with AUTH_GUID shows 3dImagePlainHeader but has any other items
 * @return true if there in more content except [AIBodySnapReportControllerItem.Skulpt3DImagePlainSection]
 *         else false
 * */
fun List<AIBodySnapReportControllerItem>.isContentVisible(): Boolean {
    val skulpt3DImageSection = filterIsInstance<AIBodySnapReportControllerItem.Skulpt3DImageSection>().firstOrNull()
    // A missing section gives a null authGuid. That counts as blank, as does the "" left by
    // clear3dImageSection, so both return false.
    if (skulpt3DImageSection?.authGuid.isNullOrBlank()) {
        return false
    }

    return any { it !is AIBodySnapReportControllerItem.Skulpt3DImagePlainSection }
}
