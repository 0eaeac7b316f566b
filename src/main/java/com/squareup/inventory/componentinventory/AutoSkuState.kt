package com.squareup.inventory.componentinventory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether the SKUs of an item's variations are generated automatically. */
@Parcelize
data class AutoSkuState(val isEnabled: Boolean) : Parcelable
