/*
 * Contributes the runner's ParentComponent to the activity-scoped component, so that
 * Scope.buildScope can resolve the injected runner from its parent scope.
 */
package com.squareup.crm.profile.legacy

import com.squareup.dagger.ActivityScope
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
interface CustomerHouseAccountActionScopeComponent :
  CustomerHouseAccountActionWorkflowRunner.Scope.ParentComponent
