package com.squareup.ui.market.core.theme

import android.content.Context
import android.content.ContextWrapper
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.resolveOn
import kotlin.reflect.KClass

/**
 * Wraps [context] in a [MarketContextWrapper] holding a [MarketContext] with the resolved [traits]
 * and the given [MarketTheme]s.
 *
 * If [mergeMarketContext] is true and [context] already provides a [MarketContext], the new
 * market context is created as a child of it. Otherwise it is created as a child of a market
 * context made for [context].
 *
 * @param context the base context to wrap. Using context that can access Android [Resources] is
 * recommended to resolve dimension token and traits.
 * @param traits the traits to resolve on [context].
 * @param themes to provide to components below this wrapper.
 * @param mergeMarketContext possibly chain this context with existing MarketContext.
 */
@ExperimentalMarketApi
fun createMarketContextAndWrap(
  context: Context,
  traits: MarketTraits,
  themes: List<MarketTheme<*, *, out Stylesheet<*, *>>>,
  mergeMarketContext: Boolean = true,
): MarketContextWrapper {
  val marketContext = if (mergeMarketContext) {
    // Without a market context already on the context chain, merging falls back to a fresh one,
    // the same as the non-merging path.
    context.getMarketContext() ?: MarketContext.forContext(context)
  } else {
    MarketContext.forContext(context)
  }
  // Traits are resolved on the passed context, before it is wrapped.
  val resolvedMarketTraits = traits.resolveOn(context)
  val childContext = marketContext.createChildContextWith(resolvedMarketTraits, *themes.toTypedArray())
  return MarketContextWrapper(context, childContext)
}

/**
 * Attempts to get the [MarketContext] from the [Context.getSystemService] call.
 *
 * Returns null if the [Context] does not support the service.
 */
@ExperimentalMarketApi
fun Context.getMarketContext(): MarketContext? {
  try {
    // A context that does not know this service name may throw AssertionError instead of returning
    // null. Only that message counts as absence; any other AssertionError is rethrown, including
    // one with no message.
    return getSystemService("MARKET_CONTEXT") as MarketContext?
  } catch (e: AssertionError) {
    if ((e.message ?: "").contains("Unsupported Service:")) {
      return null
    } else {
      throw e
    }
  }
}

/**
 * The service name is this prefix plus the stylesheet class's canonical name.
 */
private const val PREFIX_MARKET_STYLESHEET = "MARKET_STYLESHEET_"

@ExperimentalMarketApi
inline fun <reified S : Stylesheet<*, *>> Context.stylesheet(): S = stylesheet(S::class)

/**
 * Attempts to resolve the stylesheet for the given class by asking the [Context] for a system
 * service named after the canonical name of [S].
 *
 * @throws NoMarketStylesheetException if a matching stylesheet could not be found
 */
@ExperimentalMarketApi
fun <S : Stylesheet<*, *>> Context.stylesheet(clazz: KClass<S>): S {
  // The exception carries the simple name, while the lookup key uses the canonical name.
  return stylesheetOrNull(clazz) ?: throw NoMarketStylesheetException(typeName = clazz.java.simpleName)
}

@ExperimentalMarketApi
inline fun <reified S : Stylesheet<*, *>> Context.stylesheetOrNull(): S? {
  return stylesheetOrNull(S::class)
}

/**
 * Attempts to resolve the stylesheet for the given class by asking the [Context] for a system
 * service named after the canonical name of [S].
 *
 * @return null if not found
 *
 * @see stylesheet
 */
@ExperimentalMarketApi
@Suppress("UNCHECKED_CAST")
fun <S : Stylesheet<*, *>> Context.stylesheetOrNull(clazz: KClass<S>): S? {
  return (getSystemService(PREFIX_MARKET_STYLESHEET + clazz.java.canonicalName)) as S?
}

/**
 * A [Context] that answers the system services "MARKET_CONTEXT" with [marketContext], and
 * [PREFIX_MARKET_STYLESHEET] plus a stylesheet's canonical name with that stylesheet from it.
 */
class MarketContextWrapper(
  base: Context,
  private val marketContext: MarketContext
) : ContextWrapper(base) {
  override fun getSystemService(name: String): Any? = when {
    name == "MARKET_CONTEXT" -> marketContext
    name.startsWith(PREFIX_MARKET_STYLESHEET) ->
      marketContext.stylesheetOrNull(name.removePrefix(PREFIX_MARKET_STYLESHEET))
    else -> super.getSystemService(name)
  }
}
