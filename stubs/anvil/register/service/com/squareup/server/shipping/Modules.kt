// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.server.shipping

import dagger.Module

@Module class ShippingAddressServiceModule
