package com.squareup.signout

import com.squareup.ui.model.resources.TextModel

/**
 * Describes whether the user is allowed to sign out. If an employee is not allowed to sign out,
 * includes the reason.
 */
sealed class SignOutAvailability {
  /**
   * The user can immediately attempt to sign out.
   */
  object Allowed : SignOutAvailability()

  /**
   * The user can sign out, but there is at least one additional condition that should be
   * clearly explained to them first. The user should be prompted to confirm signing out,
   * and the confirmation should include the reason it is needed.
   */
  data class AdditionalConfirmationRequired(
    val reason: Reason,
    val alternativeAction: AlternativeAction? = null
  ) : SignOutAvailability() {
    /**
     * Reasons that still allow signing out once the user confirms. This is a separate type from
     * Blocked.Reason, so a reason cannot be used for both outcomes.
     */
    sealed class Reason {
      data object NoConnection : Reason()
      data object OutageInProgress : Reason()
      /**
       * Holds the order ids as a set, so duplicate ids collapse and the size counts distinct
       * orders.
       */
      data class HasOfflineOrders(val offlineOrderIds: Set<String>) : Reason()
      data class HasUnsyncedOpenTickets(val count: Int) : Reason()
    }

    /**
     * An action the user can take as an alternative to signing out.
     */
    data class AlternativeAction(
      val title: TextModel<String>,
      val onPressed: () -> Unit
    )
  }

  /**
   * The user is not allowed to sign out. They can be prompted to take action to resolve the
   * blocking reason.
   */
  data class Blocked(
    val reason: Reason,
    val alternativeAction: AlternativeAction
  ) : SignOutAvailability() {
    /**
     * These reasons prevent signing out, so Blocked always requires an alternative action.
     */
    sealed class Reason {
      data class HasPendingTransactions(val count: Int) : Reason()
      object HasOpenCashDrawerShift : Reason()
    }

    /**
     * An action the user can take as an alternative to signing out.
     */
    data class AlternativeAction(
      val title: TextModel<CharSequence>,
      val onPressed: () -> Unit
    )
  }
}
