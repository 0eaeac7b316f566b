// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.authenticator.services.loggedin.internal

import dagger.Module

@Module class InternalLocationSwitchingServiceModule
@Module class InternalSessionServiceModule
