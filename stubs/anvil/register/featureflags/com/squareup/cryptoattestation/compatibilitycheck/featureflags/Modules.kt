// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import dagger.Module

@Module class KeystoreBlockedDeviceListFeatureFlagsModule
@Module class NfcBlockedDeviceListFeatureFlagsModule
@Module class UseCachedCompatibilityReportFeatureFlag_UseCachedCompatibilityReportFeatureFlagsModule
