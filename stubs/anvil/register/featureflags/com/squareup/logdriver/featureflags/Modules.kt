// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import dagger.Module

@Module class LogdriverDiskStorageSizeBytesFeatureFlagsModule
@Module class LogdriverDiskUsageReductionEnabledFeatureFlagsModule
@Module class LogdriverInMemoryStorageSizeBytesFeatureFlagsModule
@Module class LogdriverMaxEventSizeBytesFeatureFlagsModule
