package com.squareup.container

/** Runs a workflow inside the legacy (Flow and Mortar) container; [O] is the workflow's output. */
interface LegacyWorkflowRunner<O>
