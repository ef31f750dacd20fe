/*
 * Declares an empty controller class with no fields or methods.
 */
package ir.cylatec.webservice.pushNotification.Controller;

public class PushNotificationController {
}
