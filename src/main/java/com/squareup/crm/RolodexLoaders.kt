package com.squareup.crm

import dagger.Module
import javax.inject.Scope

/** The loaders that a customer flow's screens share, each scoped to the flow. */
class RolodexLoaders {
  @Module
  class EventLoaderModule

  @Module
  class RecentContactLoaderModule
}

/** Loads a contact for the screens of a customer flow. */
class RolodexContactLoader {
  @Scope
  annotation class SharedScope
}

/** Loads the recently seen contacts of the directory. */
class RolodexRecentContactLoader {
  @Scope
  annotation class SharedScope
}
