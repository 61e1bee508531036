// Stand-in for the chat UI kit's Reaction: an emoji a message can be reacted with.
package com.beldetro.pro.uikit.ui_components.shared.beldetroReaction.model

class Reaction(val name: String)
