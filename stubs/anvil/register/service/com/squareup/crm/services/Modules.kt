// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.crm.services

import dagger.Module

@Module class BankAccountOnFileServiceModule
@Module class CustomerWorkflowServiceModule
@Module class DialogueServiceModule
@Module class HouseAccountOnFileServiceModule
@Module class RolodexServiceModule
