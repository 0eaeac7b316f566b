/*
 * Holds five flags, one for each customer-profile action, and a shared instance that offers them
 * all.
 */
package com.squareup.viewcustomerwrapperworkflow

/** Which actions a customer's profile offers. */
class ExposedProfileActions(
  @JvmField val exposeAddToSale: Boolean,
  @JvmField val exposeRemoveCustomer: Boolean,
  @JvmField val exposeSendEmailMessage: Boolean,
  @JvmField val exposeSendSmsMessage: Boolean,
  @JvmField val exposeTransferLoyalty: Boolean
) {
  companion object {
    /**
     * The arguments follow the constructor's order, and every caller shares this one instance.
     */
    @JvmField val profileActionsAllExposed = ExposedProfileActions(true, true, true, true, true)
  }
}
