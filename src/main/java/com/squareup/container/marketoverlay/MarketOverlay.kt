/*
 * Base class for modal overlays that bring their own background. Its compatibility key and log
 * string both add an optional "-name" suffix. The key starts with modalKey, which defaults to the
 * class's canonical name. The deprecated accessors just forward to content and map.
 */
package com.squareup.container.marketoverlay

import com.squareup.container.Loggable
import com.squareup.container.getLogString
import com.squareup.sdk.reader.api.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ScreenOverlay

/**
 * Describes a modal surface of some kind that supplies its own background
 * over which modal screens will be rendered.
 */
abstract class MarketOverlay<C : Screen> internal constructor(
  override val content: C
) : ScreenOverlay<C>, Loggable {
  abstract val name: String?

  protected open val modalKey: String
    get() {
      // For anonymous or local subclasses canonicalName is null, so !! throws; such subclasses
      // have to override modalKey.
      return this::class.java.canonicalName!!
    }

  /**
   * For example, class com.x.Foo with name "pay" gives "com.x.Foo-pay", and with a null name gives
   * "com.x.Foo". Because the key is final, subclasses change it only through modalKey or name.
   */
  final override val compatibilityKey: String
    get() = "$modalKey$dashedName"

  private val dashedName: String
    get() {
      return if (this.name != null) "-" + this.name else ""
    }

  override fun toLogString(): String {
    // The same example logs as "Foo-pay(...)", with the content's log string in the parentheses.
    return "${this::class.simpleName}$dashedName(${getLogString(content)})"
  }

  abstract override fun <D : Screen> map(transform: (C) -> D): MarketOverlay<D>

  /**
   * Returns true if the market container should handle back buttons.
   */
  open val expectsLegacyBackButtonHandling: Boolean = false

  @Deprecated("Use content", ReplaceWith("this.content"))
  val marketBody: C
    get() {
      return content
    }

  @Deprecated("Use map", ReplaceWith("this.map"))
  fun <D : Screen> mapMarketBody(transform: (C) -> D): MarketOverlay<D> {
    return map(transform)
  }

  @Deprecated("Use content", ReplaceWith("this.content"))
  val wrapped: C
    get() = content

  open val decorViewId: Int = R.id.root_market_modal_container
}
