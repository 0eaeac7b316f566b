/*
 * Provides an EmailMarketingOptInServiceHelper for the logged-in scope that accepts opt-in
 * requests and discards them. It also joins the scope's Mortar lifecycle with empty enter and exit
 * hooks, and one instance per LoggedInScope serves both bindings.
 */
package com.squareup.customers.marketing.impl.noop

import com.squareup.customers.marketing.EmailMarketingOptInServiceHelper
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.rolodex.Contact
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * The class has two supertypes, so boundType names the one Anvil binds.
 */
@ContributesBinding(
    scope = LoggedInScope::class,
    boundType = EmailMarketingOptInServiceHelper::class
)
@ContributesMultibindingScoped(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class NoOpEmailMarketingOptInServiceHelper @Inject constructor() :
  EmailMarketingOptInServiceHelper, Scoped {

  /**
   * The email, tokens and contact are all ignored, and no request is made.
   */
  override fun maybeOptInToEmailMarketing(
    email: String,
    paymentToken: String?,
    contact: Contact?,
    emailMarketingCopyToken: String?,
    behaviorTrackingCopyToken: String?
  ) = Unit

  /**
   * The nullable scope is accepted and left unused.
   */
  override fun onEnterScope(scope: MortarScope?) = Unit

  override fun onExitScope() = Unit
}
