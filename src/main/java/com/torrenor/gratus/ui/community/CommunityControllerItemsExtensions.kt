package com.torrenor.gratus.ui.community

import com.torrenor.gratus.R

// A post counts as saved when its save button shows the pink heart.
fun List<CommunityControllerItem>.getIsSaved(): Boolean =
    filterIsInstance(CommunityControllerItem.CommunityPostSection::class.java).first().btnSaveImageResource == R.drawable.icon_heart_pink
