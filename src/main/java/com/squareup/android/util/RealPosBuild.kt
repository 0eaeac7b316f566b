package com.squareup.android.util

import android.content.Context
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild

/** The Reader SDK's build, as it is embedded in an app: release 1.7.7, version code 10779999. */
@Suppress("UNUSED_PARAMETER")
class RealPosBuild(context: Context) :
  PosBuild(gitSha = "reader-sdk-1.7.7", buildFlavor = BuildFlavor.RELEASE, registerVersionCode = 10779999)
