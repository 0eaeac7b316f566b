// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.teammanagement.service

import dagger.Module

@Module class TeamMembersServiceModule
