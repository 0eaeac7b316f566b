// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.features.connected.peripheral.monitoring

import dagger.Module

@Module class RealPeripheralEventTableScopedModule
