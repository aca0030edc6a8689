/*
 * Gives out one shared NotificationHolder, created when InstanceHolder is first initialized.
 */
package io.evsavia.notifications;

public final class NotificationHolder {
  public static NotificationHolder getInstance() {
    return InstanceHolder.instance;
  }
}
