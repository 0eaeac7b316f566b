package com.squareup.crm.cardonfile.remove

/** Runs the workflow that removes a customer's card on file. */
interface RemoveCardOnFileWorkflowRunner {
  /** What the runner asks of the activity component; nothing is asked yet. */
  interface ParentComponent
}
