/*
 * Turns LiveResult updates into callbacks. Non-null data goes to onSuccess; otherwise a non-null
 * error goes to onFailure, which does nothing unless a subclass overrides it. A null result, or
 * one with neither data nor error, is ignored.
 */
package com.jaltaren.tietie.net.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.data.live.result.LiveResult;

public abstract class BaseObserver<R> implements Observer<LiveResult> {

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(@Nullable LiveResult result) {
        if (result != null) {
            Object data = result.data;
            if (data != null) {
                // The cast to R is unchecked, so a data object of the wrong type fails only at its
                // first typed use in the subclass.
                onSuccess((R) data);
            } else if (result.error != null) {
                onFailure();
            }
        }
    }

    public abstract void onSuccess(R bean);

    public void onFailure() {
    }
}
