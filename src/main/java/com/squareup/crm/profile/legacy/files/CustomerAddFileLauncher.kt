package com.squareup.crm.profile.legacy.files

import com.squareup.crm.full.profile.modals.files.CustomerAddFileOutput
import com.squareup.crm.full.profile.modals.files.CustomerAddFileProps
import kotlinx.coroutines.flow.Flow

/**
 * This isn't a full launcher per se, but allows us to trigger a dynamic workflow from old mortar
 * code.
 */
interface CustomerAddFileLauncher {
  /**
   * Starts the add-file workflow with these props. Its outputs are observed through results().
   */
  fun showFirstScreen(props: CustomerAddFileProps)

  fun results(): Flow<CustomerAddFileOutput>
}
