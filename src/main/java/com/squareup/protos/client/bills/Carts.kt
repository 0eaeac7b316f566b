package com.squareup.protos.client.bills

/** Reads bills carts. */
object Carts {
  /**
   * The employee attribution of the last line of [type] in [cart]; null, since the lines of the
   * bills cart in this form carry no employee attribution.
   */
  @JvmStatic
  fun lastEmployeeAttribution(
    cart: Cart,
    type: DefaultEmployeeAttributionResolver.EmployeeAttributionItemType
  ): Itemization.EmployeeAttribution? = null
}
