/*
 * Turns OkHttp's two callbacks into onSucceed, with a 2xx answer's body text, and onFailed, with
 * an IOException for both transport failures and other statuses.
 */
package com.dorrobex.widgetplan.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that hands on the body of a successful answer, or the failure.
 */
public abstract class HttpCallback implements Callback {

    public abstract void onSucceed(Call call, String response);

    public abstract void onFailed(Call call, IOException e);

    @Override
    public void onFailure(Call call, IOException e) {
        onFailed(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            onSucceed(call, response.body().string());
        } else {
            // The unread body is closed to free the connection; a 404, for example, reaches
            // onFailed as "HTTP 404".
            response.close();
            onFailed(call, new IOException("HTTP " + response.code()));
        }
    }
}
