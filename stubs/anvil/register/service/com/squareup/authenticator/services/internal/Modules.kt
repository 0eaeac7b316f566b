// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.authenticator.services.internal

import dagger.Module

@Module class InternalAuthenticationServiceModule
@Module class InternalLoginDeviceSettingsServiceModule
@Module class InternalMfaServiceModule
@Module class InternalPasswordServiceModule
