// Stands in for Square's Mortar helper com.squareup.mortar.AppContextWrapper, relocated under
// shadow: the app's context whose system services come first from the app's service provider (its
// Mortar scopes), so that an SDK inside a host application finds its scopes without the host's help.
package shadow.com.squareup.mortar

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object AppContextWrapper {
  private var appContext: Context? = null

  @JvmStatic
  fun install(application: Application, serviceProvider: AppServiceProvider) {
    appContext = object : ContextWrapper(application) {
      override fun getSystemService(name: String): Any? =
        serviceProvider.getSystemService(name) ?: super.getSystemService(name)

      override fun getApplicationContext(): Context = this
    }
  }

  @JvmStatic
  fun appContext(): Context = checkNotNull(appContext) { "AppContextWrapper.install was not called." }
}

/** Gives the services of the app's scopes by name; null for a name that none holds. */
interface AppServiceProvider {
  fun getSystemService(name: String): Any?
}
