package com.squareup.widgets.warning

import android.os.Parcelable

/** A warning shown to the merchant in a dialog. */
interface Warning : Parcelable
