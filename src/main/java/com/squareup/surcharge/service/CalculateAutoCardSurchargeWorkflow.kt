package com.squareup.surcharge.service

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/**
 * Calculates the automatic card surcharge of the sale, showing what it needs to in its layers.
 */
interface CalculateAutoCardSurchargeWorkflow :
  Workflow<Unit, CalculateAutoCardSurchargeOutput, Map<PosLayering, LayerRendering>>
