// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.scoped.com.squareup.checkout.sideeffects

import dagger.Module

@Module class TransactionCheckoutFlowSideEffectsScopedModule
