/*
 * Renders ReaderSettingsWorkflow into a real WorkflowLayout and reads the visible text, following
 * the reader list as card readers connect to and disconnect from LegacyCardreaders. The workflow
 * and list picker run in one coroutine scope under a Job that the test cancels at the end. shown()
 * yields so pending work can settle, shows the latest rendering and collects the text of visible
 * views. Done and back are fired from the screen and from the rendering, and their outputs are
 * checked in order.
 */
package com.squareup.sdk.reader.hardware

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.squareup.cardreader.BranRemoteCardReader
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderPauseAndResumer
import com.squareup.cardreader.ChipCardReaderDevice
import com.squareup.cardreader.DippedCardTracker
import com.squareup.cardreader.RealCardReaderHub
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.LegacyCardreaders_Factory
import com.squareup.cardreaders.RealCardreaderNameUtil_Factory
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.listpicker.EmptyStateLayoutRunner
import com.squareup.listpicker.ListPickerLayoutRunner
import com.squareup.listpicker.ListPickerOutput
import com.squareup.listpicker.ListPickerScreen.ListPickerDataScreen
import com.squareup.listpicker.RealListPickerRenderingWorkflow
import com.squareup.listpicker.RealListPickerWorkflow
import com.squareup.listpicker.compose.RealInternalComposeListPickerRenderingWorkflow
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.sdk.reader.api.R
import com.squareup.util.AndroidDevice
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.plus
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderSettingsWorkflowTest {
  private inline fun <reified T : Any> none(): T = allMethodsThrowUnsupportedOperation()

  /**
   * The same tracker goes to the card readers and to the chip device, so a card inserted into the
   * chip device shows up in the reader state.
   */
  private val tracker = DippedCardTracker()
  private val cardreaders = LegacyCardreaders_Factory.newInstance(
    object : DeviceIdProvider {
      override fun getDeviceId(useSharedInstallationId: Boolean) = DeviceId.InstallationId("pos-1")
    },
    none(), RealCardReaderHub(), none(), none(), none(), none(), none(), none(), CardReaderPauseAndResumer(),
    none(), none(), tracker, BranRemoteCardReader(CardReaderInfo(CardReaderId(9), ReaderType.X2), CardReaderId(9), none()),
    none(), Schedulers.trampoline(), none(), EmptyCoroutineContext
  )

  /**
   * Walks the tree depth first, skipping any subtree whose own view is not VISIBLE and any
   * TextView with no text. The result is the visible text in layout order.
   */
  private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
  }

  @Test fun listsTheReadersAsTheyConnectAndGoAwayAndDoneOrBackEndsIt() = runBlocking {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val nameUtil = RealCardreaderNameUtil_Factory.newInstance(AndroidDevice(activity.resources), none(), CardreaderAnalyticsLogger(none()))
    val picker = RealListPickerWorkflow(RealListPickerRenderingWorkflow(), RealInternalComposeListPickerRenderingWorkflow())
    val outputs = mutableListOf<ListPickerOutput>()
    // Adding job to runBlocking's context replaces its Job, so the render loop is not a child that
    // runBlocking would wait for. Cancelling it at the end is what stops that loop.
    val job = Job()
    val renderings = renderWorkflowIn(
      ReaderSettingsWorkflow(cardreaders, nameUtil, picker), CoroutineScope(coroutineContext + job), MutableStateFlow(Unit)
    ) { outputs += it }
    val layout = WorkflowLayout(activity).also { activity.setContentView(it) }
    val views = ViewRegistry(ListPickerLayoutRunner.Binding(ListPickerLayoutRunner.Factory()), EmptyStateLayoutRunner)
    suspend fun shown(): List<String> {
      // Twenty yields give coroutines queued on runBlocking's thread a chance to run before the
      // newest rendering is read. The count is a fixed allowance, not a wait on any condition.
      repeat(20) { yield() }
      layout.show(renderings.value.rendering as ListPickerDataScreen, ViewEnvironment.EMPTY + views)
      return texts(layout)
    }

    // No reader: the list picker's empty text tells how to connect one.
    assertEquals(listOf("Card readers", "Done", activity.getString(R.string.connect_reader_offline_instruction)), shown())

    // A magstripe reader and a chip reader (with a card in its slot) connect while the list shows.
    cardreaders.onCardReaderConnected(CardReaderInfo(CardReaderId(1), ReaderType.R4))
    // The card is inserted before the connection is reported, so the reader arrives already
    // holding a card.
    val chip = ChipCardReaderDevice(CardReaderId(2), tracker)
    chip.insertCard()
    cardreaders.onCardReaderConnected(CardReaderInfo(chip.cardReaderId, ReaderType.R6))
    // Each entry is the reader name and its status joined by a newline, in connection order.
    assertEquals(
      listOf("Card readers", "Done", "Magstripe reader\nConnected, ready", "Chip reader\nConnected, ready"), shown()
    )
    // blockingFirst reads the current value of the Rx state stream, in which the chip reader,
    // connected last, comes last.
    val chipReader = cardreaders.cardreadersState.blockingFirst().cardreaders.last() as Cardreader.Connected
    assertTrue(chipReader.interactionReadiness.cardInserted)

    // The magstripe reader goes away.
    cardreaders.onCardReaderDisconnected(CardReaderId(1))
    // Only the disconnected reader drops out, and the chip reader keeps its status.
    assertEquals(listOf("Card readers", "Done", "Chip reader\nConnected, ready"), shown())

    // Done and back end the settings.
    layout.findViewById<View>(R.id.list_picker_action_button)!!.performClick()
    (renderings.value.rendering as ListPickerDataScreen).data.onBack()
    // Yields again so both outputs reach the list before it is checked.
    repeat(20) { yield() }
    // Done from the button comes before Back from onBack, matching the order in which they were
    // fired.
    assertEquals(listOf(ListPickerOutput.Done, ListPickerOutput.Back), outputs)
    // Cancels the render loop's scope so no workflow coroutine outlives the test.
    job.cancel()
  }
}
