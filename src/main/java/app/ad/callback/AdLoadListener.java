/*
 * Callback contract with three no-argument signals: a load event, a success and an error.
 */
package app.ad.callback;

public interface AdLoadListener {

    void onLoad();

    void success();

    void error();


}
