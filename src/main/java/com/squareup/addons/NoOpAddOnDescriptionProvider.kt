/*
 * Logged-in-scope provider whose add-on description map is always empty; @SingleIn scopes it to a
 * single instance.
 */
package com.squareup.addons

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.addons.data.FirstPartyAddon
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class NoOpAddOnDescriptionProvider : AddOnDescriptionProvider {

  override val configurations: Map<FirstPartyAddon, AddOnDescription> = emptyMap()
}
