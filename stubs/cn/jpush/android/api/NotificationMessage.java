// Stand-in for JPush's NotificationMessage (the JPush push service cannot be had): the fields of a
// notification that a receiver is given.
package cn.jpush.android.api;

/** A notification of the push service. */
public class NotificationMessage {
  public String msgId;
  public String notificationTitle;
  public String notificationContent;
  public String notificationExtras;

  @Override
  public String toString() {
    return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", content="
        + notificationContent + ", extras=" + notificationExtras + "}";
  }
}
