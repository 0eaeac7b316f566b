package com.squareup.util

import javax.inject.Inject

/** For an app whose strings name no app: a string is given as it is. */
class NoAppNameFormatter @Inject constructor(private val res: Res) : AppNameFormatter {
  override fun getStringWithAppName(id: Int): CharSequence = res.getString(id)
}
