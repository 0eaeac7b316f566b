package com.squareup.leakcanary

import shadow.leakcanary.AppWatcher
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Watches the objects of Mortar scopes, while LeakCanary is installed: each is expected to be let go
 * once its scope is destroyed.
 */
object ScopedObjectWatcher {
  private val SERVICE_NAME = ScopedObjectWatcher::class.java.name

  /** Gives the scopes built from [builder], and their children, LeakCanary's object watcher. */
  @JvmStatic
  fun addService(builder: MortarScope.Builder) {
    builder.withService(SERVICE_NAME, AppWatcher.objectWatcher)
  }

  /** Expects [watchedObject] to be let go once [scope] is destroyed. */
  @JvmStatic
  fun watchForLeaks(scope: MortarScope, watchedObject: Any) {
    val watcher = scope.getService<leakcanary.ObjectWatcher>(SERVICE_NAME)
    val description = "${watchedObject::class.java.name} of the destroyed scope ${scope.name}"
    scope.register(object : Scoped {
      override fun onEnterScope(scope: MortarScope) = Unit

      override fun onExitScope() {
        // LeakCanary watches only once it is installed, as the app's debug builds do.
        if (AppWatcher.isInstalled) watcher.expectWeaklyReachable(watchedObject, description)
      }
    })
  }
}
