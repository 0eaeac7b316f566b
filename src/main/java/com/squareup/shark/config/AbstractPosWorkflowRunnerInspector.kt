/*
 * Labels BaseLegacyWorkflowRunner instances in a heap analysis by walking their nextHistory field:
 * a distinct-until-changed observable, then its BehaviorRelay source, then the relay's
 * AtomicReference, then the History it holds. The observable, relay and History levels each check
 * the expected class, and a mismatch or null adds one label naming what was found and stops the
 * walk. When a History is reached, each non-empty slot of its backing ArrayList becomes one label
 * with its index and class name.
 */
package com.squareup.shark.config

import shadow.shark.ObjectInspector
import shadow.shark.ObjectReporter

class AbstractPosWorkflowRunnerInspector : ObjectInspector {
  override fun inspect(reporter: ObjectReporter) {
    reporter.whenInstanceOf("com.squareup.container.BaseLegacyWorkflowRunner") { instance ->
      val nextHistory = instance["com.squareup.container.BaseLegacyWorkflowRunner", "nextHistory"]!!
        .valueAsInstance!!

      if (nextHistory.instanceOf("io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged")) {
        val observable = nextHistory["io.reactivex.internal.operators.observable.AbstractObservableWithUpstream", "source"]!!
          .valueAsInstance!!

        if (observable.instanceOf("com.jakewharton.rxrelay2.BehaviorRelay")) {
          val atomicReference = observable["com.jakewharton.rxrelay2.BehaviorRelay", "value"]!!
            .valueAsInstance!!

          // No non-null assertion here because an empty relay holds null, which the else branch
          // reports as a label.
          val history = atomicReference["java.util.concurrent.atomic.AtomicReference","value"]!!
            .valueAsInstance

          if (history != null && history.instanceOf("shadow.flow.History")) {

            val historyList = history["shadow.flow.History", "history"]!!
              .valueAsInstance!!
            // Falls back to the field name used by minified ArrayList implementations.
            val elementDataArray = (historyList["java.util.ArrayList", "elementData"]
              ?: historyList["java.util.ArrayList", "array"]!!).valueAsObjectArray!!

            // A zero object ID marks an empty array slot, such as spare capacity past the list's
            // size, so it is skipped: slots [a, 0, b] give labels for index 0 and index 2.
            val historyObjectIdsToName = elementDataArray.readRecord()
              .elementIds.withIndex().map { it.index to it.value }
              .filter { (_, historyObjectId) -> historyObjectId != 0L }
              .map { (index, historyObjectId) ->
                labels.add("MainActivityContainer.nextHistory[$index] = ${instance.graph.findObjectById(historyObjectId).asInstance!!.instanceClassName}")
              }
          } else {
            val message = if (history != null) {
              "nextHistory.source.value.value is a ${history.instanceClassName} not a History"
            } else {
              "nextHistory.source.value.value is null"
            }
            labels.add(message)

          }
        } else {
          labels.add("nextHistory.source is a ${observable.instanceClassName} not a BehaviorRelay")
        }

      } else {
        labels.add("nextHistory is a ${nextHistory.instanceClassName} not a ObservableDistinctUntilChanged")
      }
    }
  }
}
