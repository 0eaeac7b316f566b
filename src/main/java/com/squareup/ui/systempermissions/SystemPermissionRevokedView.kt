/*
 * Shows one missing permission and a button that asks for it again. The presenter is injected from
 * the screen's component when the view is built. After inflation, the view finds its children,
 * sends button clicks to the presenter, and only then hands itself to the presenter. It drops
 * itself from the presenter when it leaves the window.
 */
package com.squareup.ui.systempermissions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.dagger.Components
import com.squareup.sdk.reader.api.R
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import javax.inject.Inject

/** Shows the permission that the app is missing, and a button that asks for it again. */
class SystemPermissionRevokedView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  @Inject lateinit var presenter: SystemPermissionRevokedPresenter
  private lateinit var title: MessageView
  private lateinit var subtitle: MessageView
  private lateinit var button: TextView

  init {
    // Injecting in init makes the presenter ready before onFinishInflate uses it.
    Components.component(context, SystemPermissionRevokedScreen.Component::class.java).inject(this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    title = Views.findById(this, R.id.title)
    subtitle = Views.findById(this, R.id.subtitle)
    button = Views.findById(this, R.id.system_permission_revoked_button)
    button.setOnClickListener { presenter.onRequestPermission() }
    // Comes after the lookups, so a setPermission call made by the presenter at this point finds
    // its views set.
    presenter.takeView(this)
  }

  override fun onDetachedFromWindow() {
    presenter.dropView(this)
    super.onDetachedFromWindow()
  }

  /**
   * buttonText is a string resource id. The views are lateinit, so a call before onFinishInflate
   * throws.
   */
  fun setPermission(permission: SystemPermission, buttonText: Int) {
    title.setText(PermissionMessages.getExplanationTitle(permission))
    subtitle.setText(PermissionMessages.getExplanationBody(permission))
    button.setText(buttonText)
  }
}
