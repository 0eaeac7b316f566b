/*
 * Binds a single shared MarketingTermsOfServiceResolver that delegates every interface method to
 * the object built by allMethodsThrowUnsupportedOperation, with null as the second argument.
 */
package com.squareup.customers.marketing.impl.noop

import com.squareup.customers.marketing.MarketingTermsOfServiceResolver
import com.squareup.dagger.LoggedInScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
object NoOpMarketingTermsOfServiceResolver : MarketingTermsOfServiceResolver by
  allMethodsThrowUnsupportedOperation(MarketingTermsOfServiceResolver::class.java, null)
