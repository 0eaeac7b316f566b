/*
 * Holds the settings for a contact search workflow and moves them through an Android Parcel by
 * hand. writeToParcel writes the fields in one fixed order, and CREATOR reads them back in that
 * same order, so the two must always change together. Booleans travel as 1/0 ints and enums as
 * their names, and the nullable scope type is preceded by a presence flag. analyticsDetails is not
 * part of the constructor, so it is neither parcelled nor compared by equals.
 */
package com.squareup.crm.customers.search.lite

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.squareup.crm.analytics.ContactSearchAnalyticsDetails
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.crm.models.common.toDirectoryEntryFlow
import com.squareup.crm.models.customer.ContactValidationType
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import java.util.UUID

/**
 * Props for the contact search workflow.
 */
data class LiteContactSearchProps(
  val title: TextModel<String> = TextModel.empty,
  val maybeCrmScopeType: CrmScopeType?,
  val canCreateContact: Boolean,
  val newCustomerValidationType: ContactValidationType,
  val bypassPermissionCheck: Boolean = false,
  val retrieveGroups: Boolean = false,
  val defaultSearchState: DefaultSearchState = DefaultSearchState.EMPTY,
  val initialSearchQuery: String = "",
  val screenType: ScreenType? = null,
  val shouldHandleCustomerMonitor: Boolean = true,
  val shouldHandleBuyerFacingRendering: Boolean = true,
  val filteringMode: LiteContactSearchFilteringMode = LiteContactSearchFilteringMode.Unfiltered,
  val showHeader: Boolean = true,
  val searchPermissionConfig: SearchPermissionsConfig = SearchPermissionsConfig(false, null),
  val requestKeyboardFocus: Boolean = true,
  val shouldStartX2CustomerMonitorOnRender: Boolean = true,
  val shouldDoBackHandling: Boolean = true
) : Parcelable {
  /**
   * This is written by name and read back with valueOf, so renaming a constant makes older parcels
   * throw IllegalArgumentException when read.
   */
  enum class DefaultSearchState {
    EMPTY, RECENT_CONTACTS, ALL_CONTACTS
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LiteContactSearchProps> = object : Parcelable.Creator<LiteContactSearchProps> {
      // Arguments are read positionally in constructor order, so one read out of step with
      // writeToParcel shifts every later field.
      override fun createFromParcel(parcel: Parcel) =
        LiteContactSearchProps(
          parcel.readParcelable(LiteContactSearchProps::class.java.classLoader)!!,
          parcel.readInt()
            .let { if (it == 0) null else CrmScopeType.valueOf(parcel.readString()!!) },
          parcel.readInt() != 0,
          ContactValidationType.valueOf(parcel.readString()!!),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          DefaultSearchState.valueOf(parcel.readString()!!),
          parcel.readString()!!,
          parcel.readParcelable(LiteContactSearchProps::class.java.classLoader),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readParcelable(LiteContactSearchProps::class.java.classLoader)!!,
          parcel.readInt() != 0,
          parcelableCreator<SearchPermissionsConfig>().createFromParcel(parcel),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
        )

      override fun newArray(size: Int) = arrayOfNulls<LiteContactSearchProps>(size)
    }
  }

  /**
   * The UUID is created on first access, so each instance, including one rebuilt from a parcel or
   * made by copy, gets its own id.
   */
  val analyticsDetails: ContactSearchAnalyticsDetails by lazy {
    ContactSearchAnalyticsDetails(maybeCrmScopeType.toDirectoryEntryFlow(), UUID.randomUUID().toString())
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeParcelable(title, flags)
    // For example, a null scope writes only 0, while a set scope writes 1 and then its name, and
    // the reader reads the string only after a nonzero flag.
    maybeCrmScopeType?.let {
      out.writeInt(1)
      out.writeString(it.name)
    } ?: out.writeInt(0)
    out.writeInt(if (canCreateContact) 1 else 0)
    out.writeString(newCustomerValidationType.name)
    out.writeInt(if (bypassPermissionCheck) 1 else 0)
    out.writeInt(if (retrieveGroups) 1 else 0)
    out.writeString(defaultSearchState.name)
    out.writeString(initialSearchQuery)
    // The value may be null here, and the matching read does not force it non-null.
    out.writeParcelable(screenType, flags)
    out.writeInt(if (shouldHandleCustomerMonitor) 1 else 0)
    out.writeInt(if (shouldHandleBuyerFacingRendering) 1 else 0)
    out.writeParcelable(filteringMode, flags)
    out.writeInt(if (showHeader) 1 else 0)
    // The fields are written inline with no class header, so the reader calls the parcelize
    // creator directly instead of readParcelable.
    searchPermissionConfig.writeToParcel(out, flags)
    out.writeInt(if (requestKeyboardFocus) 1 else 0)
    out.writeInt(if (shouldStartX2CustomerMonitorOnRender) 1 else 0)
    out.writeInt(if (shouldDoBackHandling) 1 else 0)
  }

  sealed interface ScreenType : Parcelable {
    @Parcelize
    object Compose : ScreenType

    @Parcelize
    object Mosaic : ScreenType
  }

  /**
   * permissionMessage is a string resource id, or null when there is none.
   */
  @Parcelize
  data class SearchPermissionsConfig(
    val gateSearch: Boolean,
    @StringRes val permissionMessage: Int? = null
  ) : Parcelable
}
