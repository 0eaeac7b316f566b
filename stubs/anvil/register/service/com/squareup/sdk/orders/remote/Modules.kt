// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.sdk.orders.remote

import dagger.Module

@Module class RemoteOrdersApiModule
