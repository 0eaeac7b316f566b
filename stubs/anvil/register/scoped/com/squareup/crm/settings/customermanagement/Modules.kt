// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.crm.settings.customermanagement

import dagger.Module

@Module class CustomerManagementInstantProfilesSettingScopedModule
@Module class CustomerManagementPageConfigScopedModule
