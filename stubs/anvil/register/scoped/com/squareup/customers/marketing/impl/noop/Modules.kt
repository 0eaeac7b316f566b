// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.customers.marketing.impl.noop

import dagger.Module

@Module class NoOpEmailMarketingOptInServiceHelperScopedModule
