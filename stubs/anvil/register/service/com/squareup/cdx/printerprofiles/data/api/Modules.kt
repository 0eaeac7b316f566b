// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.cdx.printerprofiles.data.api

import dagger.Module

@Module class PrinterProfilesApiServiceModule
