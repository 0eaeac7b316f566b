// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.settings.tileappearance

import dagger.Module

@Module class RealTileAppearanceSettingsProviderScopedModule
@Module class TileAppearancePageConfigScopedModule
