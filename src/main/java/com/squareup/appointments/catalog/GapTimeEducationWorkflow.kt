package com.squareup.appointments.catalog

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/** Teaches the seller about gap time when a service first gets one. */
interface GapTimeEducationWorkflow : Workflow<Unit, Unit, LayerRendering>
