/*
 * Registers a FlowRunner and its Flow as Mortar scope services under fixed names and reads them
 * back by those names.
 */
@file:JvmName("FlowRunnerKt")

package com.squareup.container.inversion

import shadow.flow.Flow
import shadow.mortar.MortarScope

public fun MortarScope.Builder.withFlowRunner(runner: FlowRunner): MortarScope.Builder =
  withService(FlowRunner.SERVICE_NAME, runner)
    .withService("shadow.flow.Flow.FLOW_SERVICE", runner.flow)

/**
 * Checks hasService first, so a scope without a runner yields null instead of a lookup.
 */
public val MortarScope.flowRunnerOrNull: FlowRunner?
  get() = if (hasService(FlowRunner.SERVICE_NAME)) {
    getService<FlowRunner>(FlowRunner.SERVICE_NAME)
  } else {
    null
  }

public val MortarScope.flowRunner: FlowRunner
  get() = getService(FlowRunner.SERVICE_NAME)

public val MortarScope.flow: Flow
  get() = getService("shadow.flow.Flow.FLOW_SERVICE")
