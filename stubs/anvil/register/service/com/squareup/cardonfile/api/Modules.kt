// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.cardonfile.api

import dagger.Module

@Module class CardOnFileServiceModule
