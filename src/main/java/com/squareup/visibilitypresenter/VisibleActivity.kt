package com.squareup.visibilitypresenter

import shadow.mortar.bundler.BundleService

/** The activity whose visibility an [ActivityVisibilityPresenter] tells its listeners of. */
interface VisibleActivity {
  val bundleService: BundleService

  /** True while the activity stops for a configuration change, to be created again. */
  fun isChangingConfigurations(): Boolean
}
