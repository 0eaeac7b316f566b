// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.rstsettings

import dagger.Module

@Module class RealRestaurantsSettingsScopedModule
