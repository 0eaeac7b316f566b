// Stands in for Square's Mortar helper com.squareup.mortar.LoggedInMortarContext, relocated under
// shadow: what knows the Mortar scope of the signed-in account.
package shadow.com.squareup.mortar

import shadow.mortar.MortarScope

interface LoggedInMortarContext {
  /** The logged-in scope; throws [NotLoggedInException] when no one is signed in. */
  val loggedInMortarScope: MortarScope

  fun getLoggedInMortarScopeOrNull(): MortarScope?

  fun <T : Any> getLoggedInComponent(clazz: Class<T>): T

  class NotLoggedInException : IllegalStateException("Not logged in.")
}
