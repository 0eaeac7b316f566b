/*
 * Tests LeakCanary set-up and a heap inspector. The first test installs AppWatcher through the
 * manual installer twice and checks that it is installed. The second test writes a small hprof
 * file by hand, linking a workflow runner's nextHistory through an Rx operator, a relay, an atomic
 * reference, a flow History and an ArrayList down to one screen instance. It then opens the heap
 * graph and checks the single label the inspector adds for that runner.
 */
package com.squareup.shark.config

import android.app.Application
import leakcanary.AppWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shark.HprofHeapGraph.Companion.openHeapGraph
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ClassDumpRecord.FieldRecord
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.InstanceDumpRecord
import shark.HprofRecord.HeapDumpRecord.ObjectRecord.ObjectArrayDumpRecord
import shark.HprofRecord.LoadClassRecord
import shark.HprofRecord.StringRecord
import shark.HprofWriter
import shark.ObjectReporter
import shark.PrimitiveType.Companion.REFERENCE_HPROF_TYPE
import shark.ValueHolder.ReferenceHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeakWatchingTest {
  /**
   * TemporaryFolder gives each test a fresh directory for the heap dump and deletes it afterwards.
   */
  @get:Rule val folder = TemporaryFolder()

  @Test fun installsLeakCanarysWatchersOnce() {
    val application: Application = RuntimeEnvironment.getApplication()
    AppWatcherManualInstaller.install(application)
    assertTrue(AppWatcher.isInstalled)
    // LeakCanary refuses a second install; the installer doesn't try.
    AppWatcherManualInstaller.install(application)
  }

  @Test fun inspectorLabelsTheScreensOfARunnersNextHistory() {
    val file = folder.newFile("heap.hprof")
    HprofWriter.openWriterFor(file).use { heap ->
      var nextId = 1L
      // Every record takes the next id from one shared counter, so strings, classes, instances and
      // arrays cannot collide. string writes the text record and returns its id.
      fun string(text: String) = nextId++.also { heap.write(StringRecord(it, text)) }
      // type writes a load-class record and a class dump. Each listed field is a reference field,
      // and the instance size reserves 4 bytes per field. A superclass of 0 means none.
      fun type(name: String, superclass: Long = 0, vararg fields: String) = nextId++.also {
        heap.write(LoadClassRecord(it.toInt(), it, 0, string(name)))
        val fieldRecords = fields.map { field -> FieldRecord(string(field), REFERENCE_HPROF_TYPE) }
        heap.write(ClassDumpRecord(it, 0, superclass, 0, 0, 0, fields.size * 4, emptyList(), fieldRecords))
      }
      // instance serializes the given ids as reference values in order, so the arguments must
      // follow the class's declared fields, inherited ones included.
      fun instance(type: Long, vararg fields: Long) = nextId++.also {
        heap.write(InstanceDumpRecord(it, 0, type, heap.valuesToBytes(fields.map(::ReferenceHolder))))
      }

      val screen = instance(type("com.example.HomeScreen"))
      // The backing array holds the screen and then id 0, a null slot, which yields no label.
      val elements = nextId++.also {
        heap.write(ObjectArrayDumpRecord(it, 0, type("java.lang.Object[]"), longArrayOf(screen, 0)))
      }
      val list = instance(type("java.util.ArrayList", 0, "elementData"), elements)
      val history = instance(type("shadow.flow.History", 0, "history"), list)
      val reference = instance(type("java.util.concurrent.atomic.AtomicReference", 0, "value"), history)
      val relay = instance(type("com.jakewharton.rxrelay2.BehaviorRelay", 0, "value"), reference)
      // Only this class declares source. The distinct-until-changed class names it as superclass,
      // so that instance's single reference fills the inherited field.
      val upstream = type("io.reactivex.internal.operators.observable.AbstractObservableWithUpstream", 0, "source")
      val distinct = instance(type("io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged", upstream), relay)
      instance(type("com.squareup.container.BaseLegacyWorkflowRunner", 0, "nextHistory"), distinct)
    }

    file.openHeapGraph().use { graph ->
      val runner = graph.findClassByName("com.squareup.container.BaseLegacyWorkflowRunner")!!.instances.single()
      val reporter = ObjectReporter(runner)
      AbstractPosWorkflowRunnerInspector().inspect(reporter)
      // The label gives the history index 0 and the screen's class name; the null array slot adds
      // nothing.
      assertEquals(setOf("MainActivityContainer.nextHistory[0] = com.example.HomeScreen"), reporter.labels)
    }
  }
}
