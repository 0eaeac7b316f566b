// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.utilities.ui

import dagger.Module

@Module class RealDeviceScopedModule
