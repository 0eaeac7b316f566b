/*
 * Lets older code open the customer edit-file workflow and collect its outputs as a Flow.
 */
package com.squareup.crm.profile.legacy.files

import com.squareup.crm.full.profile.modals.files.CustomerEditFileOutput
import com.squareup.crm.full.profile.modals.files.CustomerEditFileProps
import kotlinx.coroutines.flow.Flow

interface CustomerEditFileLauncher {
  fun showFirstScreen(props: CustomerEditFileProps)

  fun results(): Flow<CustomerEditFileOutput>
}
