/*
 * A queued task that uploads a locally stored item photo and then points the item at the new image
 * in the local catalog. execute first checks that the file exists. It then uploads the file as
 * multipart form data under the id of a freshly built CatalogItemImage and passes the server's
 * answer to the callback. On success it posts an image-URL event and writes the updated item and
 * its image object together. After that write it clears the photo override, deletes the local file
 * and asks for a sync. The transient fields must be filled by inject before execute runs.
 */
package com.squareup.ui.library;

import com.squareup.badbus.BadEventSink;
import com.squareup.cogs.Cogs;
import com.squareup.logging.RemoteLog;
import com.squareup.queue.LoggedInQueueModuleTask;
import com.squareup.queue.QueueModuleComponent;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.ImageService;
import com.squareup.server.ItemImageUploadResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogTasks;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemImage;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.thread.FileThread;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.util.Files;

import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import logcat.LogPriority;
import logcat.LogcatKt;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import shadow.mortar.MortarScope;

public class UploadItemBitmapTask implements LoggedInQueueModuleTask {
  private static final long serialVersionUID = 0L;

  /**
   * Only itemId and bitmapFile are serialized. The injected collaborators are transient and must
   * be injected again after the task is restored.
   */
  public final String itemId;
  public final UploadItem bitmapFile;
  @Inject transient Cogs cogs;
  @Inject transient BadEventSink bus;
  @Inject transient ItemPhoto.Factory itemPhotos;
  @Inject transient ImageService imageService;
  @Inject @FileThread transient Executor fileThreadExecutor;

  public UploadItemBitmapTask(String itemId, UploadItem bitmapFile) {
    this.itemId = itemId;
    this.bitmapFile = bitmapFile;
  }

  @Override public void execute(final SquareCallback<SimpleResponse> callback) {
    // Built once, so the image id sent with the upload is the same id the catalog image object
    // gets later through builder().
    final CatalogItemImage imageBuilder = new CatalogItemImage.Builder().build();

    // A missing file fails the task with a false response and a remote log entry, with no network
    // call.
    if (!bitmapFile.getFile().exists()) {
      RemoteLog.w(new FileNotFoundException("UploadItemBitmapTask could not find photo file "
          + bitmapFile.getFile()));
      callback.call(new SimpleResponse(false));
      return;
    }

    // The content type comes from the UploadItem's mime type. The form field is named "image" and
    // uses the local file's name.
    final RequestBody reqFile = RequestBody.create(bitmapFile.getMimeType(), bitmapFile.getFile());
    final MultipartBody.Part body =
        MultipartBody.Part.createFormData("image", bitmapFile.getFile().getName(), reqFile);
    imageService.upload(imageBuilder.getId(), body)
        .successOrFailure()
        .subscribe(
            (SuccessOrFailure<ItemImageUploadResponse> successOrFailure) -> successOrFailure.handle(
                (ItemImageUploadResponse response) -> {
                  // The callback is told of success before the catalog update starts, so the queue
                  // sees success even if the local item turns out to be gone.
                  callback.call(response);

                  LogcatKt.logcat(this, LogPriority.DEBUG, "UploadItemBitmapTask", () -> String.format(
                      "ImageService: Uploaded item image (id=%s) %s", itemId, response.image_url));

                  // Posted before the catalog write is started.
                  bus.post(new ItemPhoto.Factory.ImageUriUpdated(itemId, response.image_url));
                  cogs.execute(
                      (Catalog.Local local) -> {
                        CatalogItem catalogItem =
                            local.readItems(Collections.singleton(itemId)).get(itemId);
                        // If the item no longer exists locally, nothing is written.
                        if (catalogItem == null) {
                          return null;
                        }
                        CatalogItemImage catalogItemImage =
                            imageBuilder.builder().setUrl(response.image_url).build();
                        CatalogItem.Builder catalogItemBuilder = new CatalogItem.Builder(catalogItem);
                        catalogItemBuilder.setImageId(catalogItemImage.getId());
                        // The item, now carrying the image id, and the image object are written
                        // together in a single write call.
                        local.write(Arrays.asList(
                                new CatalogObject<?>[] {catalogItemBuilder.build(), catalogItemImage}),
                                null);
                        return null;
                      }, result -> {
                    // Runs after the catalog work: it drops the local photo override, deletes the
                    // uploaded file on the file-thread executor, then passes the result to the
                    // sync helper.
                    itemPhotos.clearOverride(itemId);
                    Files.deleteSilently(bitmapFile.getFile(), fileThreadExecutor);

                    CatalogTasks.syncWhenFinished(cogs).call(result);
                  });
                }, failure -> callback.accept(failure)));
  }

  @Override public void inject(QueueModuleComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    // Returns this same instance, which holds only the item id and the upload file reference.
    return this;
  }
}
