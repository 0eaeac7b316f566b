package com.squareup.util

/** The kind of build the app is. */
enum class BuildFlavor { RELEASE, BETA, DEVELOPMENT }
