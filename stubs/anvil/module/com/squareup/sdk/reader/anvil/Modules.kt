// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.module.com.squareup.sdk.reader.anvil

import dagger.Module

@Module class ReaderSdk1AnvilActivityModuleAnvilModule
@Module class ReaderSdk1AnvilAppModuleAnvilModule
@Module class ReaderSdk1AnvilLoggedInModuleAnvilModule
