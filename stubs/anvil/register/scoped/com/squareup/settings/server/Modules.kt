// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.settings.server

import dagger.Module

@Module class FeatureFlagFeaturesScopedModule
@Module class RealAccountStatusResponseProviderScopedModule
@Module class RealPreferencesSecuritySettingsHelperScopedModule
@Module class RealSecuritySettingsProviderScopedModule
@Module class RealTeamManagementSettingsProviderScopedModule
