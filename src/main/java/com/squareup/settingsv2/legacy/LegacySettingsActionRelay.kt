/*
 * Forwards each SettingsProps passed to handle into a publish relay, with one instance per
 * activity scope, and always reports the props as handled.
 */
package com.squareup.settingsv2.legacy

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.settingsv2.SettingsProps
import javax.inject.Inject

@SingleIn(ActivityScope::class)
class LegacySettingsActionRelay @Inject constructor() {
  val onProps: PublishRelay<SettingsProps> = PublishRelay.create()

  fun handle(props: SettingsProps): Boolean {
    onProps.accept(props)
    return true
  }
}
