// Stands in for Anvil's generated modules (no Anvil code generator runs here): no bindings.
package anvil.register.service.com.squareup.teamapplet.service

import dagger.Module

@Module class EmPermissionsServiceModule
@Module class EmployeeJobsServiceModule
@Module class TeamApiConnectV2ServiceModule
@Module class UnauthenticatedTeamApiConnectV2ServiceModule
