// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.cardreader.dipper

import dagger.Module

@Module class RealReaderUIEventSinkScopedModule
