package com.squareup.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.squareup.CommonAppComponent
import com.squareup.api.ApiErrorResult
import com.squareup.container.inversion.EmitExitOutputIfTop
import com.squareup.dagger.Components
import com.squareup.ui.main.PosContainer
import mortar.bundler.BundleServiceRunner
import shadow.com.squareup.mortar.AppContextWrapper
import shadow.mortar.MortarScope

/**
 * The activity that the Reader SDK's intents start (checkout, reader settings, storing a card); its
 * screens are the checkout's, the card readers' and the customers'. It runs the container in a
 * Mortar scope under the app's, which holds its [Component]; the container starts the flow that
 * [ApiIntentParser] reads from the intent, and the activity ends when the flow leaves its screens.
 * Until a flow gives its result ([finishWithResult]), the activity ends as cancelled by the buyer.
 */
class ApiActivity : FragmentActivity(), SquareActivity {
  /** What the activity asks of the app component: its own component, made for each activity. */
  interface Component {
    fun inject(activity: ApiActivity)
  }

  lateinit var container: PosContainer
  private var scope: MortarScope? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    val appScope = requireNotNull(MortarScope.getScope(AppContextWrapper.appContext()))
    val component = Components.component(appScope, CommonAppComponent::class.java).apiActivityComponent()
    val builder = appScope.buildChild().apply { delegate.withService(BundleServiceRunner.SERVICE_NAME, BundleServiceRunner()) }
    scope = Components.addAsScopeService(builder, component).build("${javaClass.simpleName}-${System.identityHashCode(this)}")
    super.onCreate(savedInstanceState)
    BundleServiceRunner.getBundleServiceRunner(this).onCreate(savedInstanceState)
    setResult(RESULT_CANCELED, Intent().putExtra(ERROR_CODE, ApiErrorResult.BUYER_FLOW_CANCELED_HUMAN_INITIATED.name))
    component.inject(this)
    container.setContent(this, savedInstanceState)
    // The no-applets root workflow drops the container's Exit: the activity ends itself once its
    // flow has left its screens.
    container.topOfTraversalCompleting().filter { it === EmitExitOutputIfTop }.firstElement().subscribe { finish() }
  }

  /** Ends the activity with [RESULT_OK] and a flow's result [data], as the SDK's `ResultFragment` reads it. */
  fun finishWithResult(data: Intent) {
    setResult(RESULT_OK, data)
    finish()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    BundleServiceRunner.getBundleServiceRunner(this).onSaveInstanceState(outState)
    container.onActivitySave(outState)
  }

  override fun onDestroy() {
    container.onActivityDestroyed(this)
    scope?.destroy()
    super.onDestroy()
  }

  override fun getSystemService(name: String): Any? =
    scope?.takeIf { it.hasService(name) }?.getService<Any>(name) ?: super.getSystemService(name)

  private companion object {
    const val ERROR_CODE = "com.squareup.pos.ERROR_CODE"
  }
}
