/*
 * Builds notification builders and registers Android notification channels, using Res for
 * localized channel names. getNotificationBuilder first ensures its channel exists, adding a
 * notification sound when the channel defines one, then returns an auto-cancelling
 * default-priority builder with a fixed small icon. createDefaultNotificationChannels registers
 * only the channels flagged as defaults, without sound. localizeChannelNames re-registers each
 * existing channel whose id is known to Channels so its name follows the current locale.
 */
package com.squareup.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

import java.util.List;

import javax.inject.Inject;

public class NotificationWrapper {
  private final Res res;

  @Inject
  public NotificationWrapper(Res res) {
    this.res = res;
  }

  public NotificationCompat.Builder getNotificationBuilder(Context context, Channel channelEnumConstant) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(
        Context.NOTIFICATION_SERVICE);

    maybeCreateNotificationChannel(context, channelEnumConstant, notificationManager);
    // The builder must use the same channel id just ensured above, or the notification is posted
    // to a channel that may not exist.
    return new NotificationCompat.Builder(context, channelEnumConstant.getChannelId()).setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setSmallIcon(R.drawable.notification_square);
  }

  private void maybeCreateNotificationChannel(Context context, Channel channelEnumConstant,
      NotificationManager notificationManager) {
    // The channel is only created when absent, so settings on an existing channel are left
    // untouched.
    if (notificationManager.getNotificationChannel(channelEnumConstant.getChannelId()) == null) {
      NotificationChannel channel =
          new NotificationChannel(channelEnumConstant.getChannelId(),
              res.getString(channelEnumConstant.getNameResId()),
              channelEnumConstant.getImportance());

      if (channelEnumConstant.getSoundId() != null) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
        // Sound attributes mark the audio as a notification sonification.
        channel.setSound(getSoundUri(context, channelEnumConstant.getSoundId()), audioAttributes);
      }

      notificationManager.createNotificationChannel(channel);
    }
  }

  public void createDefaultNotificationChannels(Context context, Channel[] channels) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(
        Context.NOTIFICATION_SERVICE);

    for (Channel channel : channels) {
      if (channel.isDefaultChannel()) {
        // Default channels are created without a sound, unlike the ones made lazily in
        // maybeCreateNotificationChannel.
        NotificationChannel notificationChannel =
            new NotificationChannel(channel.getChannelId(), res.getString(channel.getNameResId()),
                channel.getImportance());

        notificationManager.createNotificationChannel(notificationChannel);
      }
    }
  }

  private Uri getSoundUri(Context context, Integer soundId) {
    return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
        + "://" + context.getPackageName() + "/" + soundId);
  }

  public void localizeChannelNames(Context context) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(
        Context.NOTIFICATION_SERVICE);
    List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();

    for (NotificationChannel notificationChannel : notificationChannels) {
      // Channels the app registered but cannot map back to Channels are skipped.
      Channels currentChannel = Channels.getChannelById(notificationChannel.getId());
      if (currentChannel != null) {
        // Importance is copied from the existing channel, so only the name changes to the current
        // locale's string.
        NotificationChannel updatedNotificationChannel =
            new NotificationChannel(notificationChannel.getId(),
                res.getString(currentChannel.getNameResId()),
                notificationChannel.getImportance());

        // Registering an id that already exists updates that channel's name rather than adding a
        // second channel.
        notificationManager.createNotificationChannel(updatedNotificationChannel);
      }
    }
  }
}
