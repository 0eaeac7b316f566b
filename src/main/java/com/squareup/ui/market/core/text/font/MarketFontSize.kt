package com.squareup.ui.market.core.text.font

import com.squareup.ui.model.resources.DimenModel

/** A font size. */
data class MarketFontSize(val value: DimenModel)

/** The thickness of a font, as its CSS weight. */
enum class MarketFontWeight(val weight: Int) {
  W_100(100), W_200(200), W_300(300), W_400(400), W_500(500), W_600(600), W_700(700), W_800(800), W_900(900)
}

enum class MarketFontStyle { NORMAL, ITALIC }
