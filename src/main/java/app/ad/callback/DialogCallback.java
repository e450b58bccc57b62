package app.ad.callback;

/**
 * What a dialog keeps for the one who opened it and hands back to its buttons (the agreement
 * dialog: MyApplication.SplashHandler.AgreementCallback).
 */
public interface DialogCallback {
}
