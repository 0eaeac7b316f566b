package com.squareup.crossplatform.i18n

import com.squareup.shared.i18n.Localizer
import javax.inject.Inject

/** For an app whose shared code localizes nothing. */
class NoLocalizer @Inject constructor() : Localizer
