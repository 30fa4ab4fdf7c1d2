/*
 * Receives the outcome of a feedback submission: onSuccess, or onError with the failure text.
 */
package app.common.base.presenter.feedback;

public interface FeedbackCallback {

    void onError(String msg);

    void onSuccess();
}
