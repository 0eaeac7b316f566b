package com.squareup.protos.sparseupdates

/** Finds what changed from one version of a message [M] to the next. */
interface SparseUpdater<M> {
  /** The change from [old] to [new]; null when nothing changed. */
  fun diff(old: M, new: M): SparseUpdate<M>?

  /** The fields set in [updateData] changed; [fieldsToClear] were emptied. */
  data class SparseUpdate<M>(
    val updateData: M?,
    val fieldsToClear: Set<String>?
  )
}
