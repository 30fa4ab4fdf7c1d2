/*
 * Marker event that UserInfoManager posts on the EventBus after saving user details.
 */
package app.download.event;

public class LoginStateEvent {

    public LoginStateEvent(boolean state) {
    }
}
