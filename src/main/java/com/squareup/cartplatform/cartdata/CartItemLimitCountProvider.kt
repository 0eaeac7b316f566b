package com.squareup.cartplatform.cartdata

/**
 * This interface defines methods to get the currently allowed cart items.
 */
interface CartItemLimitCountProvider {

  /**
   * @return the maximum allowed size for the cart at the current context (for example editing order, editing open
   * ticket etc)
   */
  fun maximumAllowedSizeForCurrentTicket(): Int

  /**
   * @return 'true' if the current cart has reached the limit of allowed items.
   */
  fun hasCurrentCartReachedItemLimit(): Boolean
}
