// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.checkoutflow.settings.tip

import dagger.Module

@Module class RealTipSettingsAvailabilityScopedModule
@Module class RealTipSettingsProviderScopedModule
