// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.sdk.orders.api.observers

import dagger.Module

@Module class LoggingObserverScopedModule
