package com.squareup.ui.market.core.theme

/** No theme in the context provides the stylesheet of type [typeName]. */
class NoMarketStylesheetException(typeName: String) :
  IllegalStateException("No $typeName is provided: wrap the content in MarketThemes with its theme")
