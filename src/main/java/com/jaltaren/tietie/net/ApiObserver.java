/*
 * Adapts BaseObserver to results whose data is an ApiResponse, and hands each successful response
 * unchanged to handleResult for the subclass.
 */
package com.jaltaren.tietie.net;

import com.jaltaren.tietie.net.utils.BaseObserver;

import app.net.api.ApiResponse;

public abstract class ApiObserver<R> extends BaseObserver<ApiResponse<R>> {

    @Override
    public void onSuccess(ApiResponse<R> response) {
        handleResult(response);
    }

    public abstract void handleResult(ApiResponse<R> result);
}
