package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import kotlin.reflect.KClass

/** What a stylesheet is built in: the resolved traits, and the other stylesheets of its context. */
class SlicingContext internal constructor(
  private val marketContext: MarketContext
) {
  val resolvedTraits: ResolvedMarketTraits
    get() = marketContext.resolvedTraits

  fun <S : Stylesheet<*, *>> stylesheet(clazz: KClass<S>): S =
    marketContext.stylesheetOrNull(clazz) ?: throw NoMarketStylesheetException(clazz.java.simpleName)
}
