/*
 * Contract for building an Android Notification; no method uses the type parameter T.
 */
package io.evsavia.notifications;

import android.app.Notification;

public interface NotificationProvider<T> {

  Notification createNotification();

}
