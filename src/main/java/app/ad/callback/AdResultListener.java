/*
 * Two-outcome callback, success or error, carrying no data; OperationRepository uses it to report
 * results.
 */
package app.ad.callback;

public interface AdResultListener {

    void onSuccess();

    void onError();

}
