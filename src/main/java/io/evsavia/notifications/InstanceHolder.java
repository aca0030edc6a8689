package io.evsavia.notifications;

/**
 * Instance holder with lazy loader of instance variable
 */
final class InstanceHolder {
  /**
   * Class initialization runs once, so every caller sees this same instance.
   */
  static final NotificationHolder instance = new NotificationHolder();
}
