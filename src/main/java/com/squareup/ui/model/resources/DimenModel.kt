package com.squareup.ui.model.resources

/** A dimension that is resolved on a density and resources when it is used. */
sealed class DimenModel

/** This many Market dp. */
val Int.mdp: DimenModel
  get() = FixedDimen(toFloat(), FixedDimen.Unit.DP)
