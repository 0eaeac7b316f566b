package com.squareup.protos.client.bills

/** Picks the employee that new cart items are attributed to. */
interface DefaultEmployeeAttributionResolver {
  /** The attribution for a new item, given the cart's last one; null for none. */
  fun resolveEmployeeAttribution(
    employeeAttribution: Itemization.EmployeeAttribution?
  ): Itemization.EmployeeAttribution?

  /** The kinds of cart lines that carry an employee attribution. */
  enum class EmployeeAttributionItemType
}
