/*
 * Runs UploadItemBitmapTask against an in-memory catalog, a local ImageServer in a temp directory
 * and a CatalogServer. The task's collaborators are set as fields before execute. A successful
 * upload is checked end to end: the response, the stored bytes, the bus event, the catalog image
 * record, the deleted source file, the cleared photo override and the item synced to the server.
 * Responses are collected in a list, and the failure callback fails the test.
 */
package com.squareup.ui.library

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.squareup.api.items.Item
import com.squareup.badbus.BadBus
import com.squareup.cogs.RealCogs
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.ImageServer
import com.squareup.server.ItemImageUploadResponse
import com.squareup.server.SimpleResponse
import com.squareup.server.SquareCallback
import com.squareup.server.catalog.CatalogServer
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.SqliteCatalogStore
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemImage
import com.squareup.shared.sql.SQLDatabase
import com.squareup.ui.photo.ItemPhoto
import java.io.File
import java.net.URI
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UploadItemBitmapTaskTest {
  private val catalogServer = CatalogServer()
  private val cogs = RealCogs(
    SQLDatabase(SQLiteDatabase.create(null)).also { SqliteCatalogStore.create(it) },
    CogsMigrationFlags(true), catalogServer
  )
  private val tea = CatalogItem.Builder(Item.Type.REGULAR).build()
  private val photos = ItemPhoto.Factory()
  private val bus = BadBus()
  private val responses = mutableListOf<SimpleResponse>()

  /**
   * The fields are set before execute; the file-thread executor runs each command inline.
   */
  private fun upload(file: File) = UploadItemBitmapTask(tea.id, UploadItem(file, "image/png")).also {
    it.cogs = cogs
    it.bus = bus
    it.itemPhotos = photos
    it.imageService = ImageServer(Files.createTempDirectory("images").toFile())
    it.fileThreadExecutor = { command -> command.run() }
  }.execute(object : SquareCallback<SimpleResponse> {
    override fun call(response: SimpleResponse) {
      responses += response
    }

    // A ShowFailure callback fails the test; the missing-file test shows that a failed upload
    // still arrives through call, with success false.
    override fun accept(failure: SuccessOrFailure.ShowFailure<SimpleResponse>) = throw AssertionError()
  })

  /**
   * Each round waits for queued catalog work and then runs pending main-looper tasks; a second
   * round lets work queued during the first one finish.
   */
  private fun settle() = repeat(2) {
    cogs.asSingle { }.blockingGet()
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test fun theUploadedImageBecomesTheItemsImageAndIsSynced() {
    cogs.fileThreadCatalogLocal.write(listOf(tea), null)
    // A local override is set first, so the checks can show that the upload clears it.
    photos.setOverride(tea.id, "file:/local.png")
    val updates = bus.events(ItemPhoto.Factory.ImageUriUpdated::class.java).test()
    val file = File.createTempFile("tea", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

    upload(file)
    settle()

    val url = (responses.single() as ItemImageUploadResponse).image_url!!
    assertTrue(responses.single().success)
    // The URL is a file URI inside the temp directory, and the stored file holds the 3 bytes that
    // were written.
    assertEquals(3L, File(URI(url)).length())
    updates.assertValue(ItemPhoto.Factory.ImageUriUpdated(tea.id, url))
    val local = cogs.fileThreadCatalogLocal
    val item = local.findByIdOrNull(CatalogItem::class.java, tea.id)
    // The item now points through its imageId to an image record with the uploaded URL.
    assertEquals(url, local.findByIdOrNull(CatalogItemImage::class.java, item.imageId).url)
    assertFalse(file.exists())
    // With the override gone, get returns the URL passed in, "stored".
    assertEquals("stored", photos.get(tea.id, "stored").url)
    assertEquals(item, catalogServer.find(tea.id))
  }

  @Test fun aMissingFileIsAFailedUpload() {
    // No item is written here, and the missing file alone makes the response unsuccessful.
    upload(File("missing.png"))
    assertFalse(responses.single().success)
  }
}
