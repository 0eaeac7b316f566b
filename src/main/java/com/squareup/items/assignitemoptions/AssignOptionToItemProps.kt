package com.squareup.items.assignitemoptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts assigning item options to the item. */
@Parcelize
object AssignOptionToItemProps : Parcelable
