/*
 * Event object that pairs an integer code with a message; both fields are public and mutable.
 */
package app.download.event;

public class ActionEvent {

    public int code;
    public String message;

    public ActionEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
