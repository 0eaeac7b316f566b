// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.server.loyalty

import dagger.Module

@Module class LoyaltyServiceModule
