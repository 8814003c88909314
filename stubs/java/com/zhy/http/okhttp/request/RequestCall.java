// Stands in for okhttputils' RequestCall: timeouts, then an async okhttp3 call answered on the main thread.
// System property yusj.backend (e.g. http://127.0.0.1:18080) redirects every request there, path and query kept.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private long connTimeOut, readTimeOut, writeTimeOut;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public static HttpUrl target(String url) {
        HttpUrl u = HttpUrl.get(url);
        String backend = System.getProperty("yusj.backend");
        if (backend == null || backend.isEmpty()) {
            return u;
        }
        HttpUrl b = HttpUrl.get(backend);
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
    }

    public RequestCall connTimeOut(long ms) {
        connTimeOut = ms;
        return this;
    }

    public RequestCall readTimeOut(long ms) {
        readTimeOut = ms;
        return this;
    }

    public RequestCall writeTimeOut(long ms) {
        writeTimeOut = ms;
        return this;
    }

    public void execute(final Callback callback) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The id is always 0 here, unlike okhttputils, which passes the id set on
                        // the builder and also calls onBefore and onAfter around the request.
                        callback.onError(c, e, 0);
                    }
                });
            }

            @Override
            public void onResponse(final Call c, Response response) {
                Object result = null;
                Exception error = null;
                try {
                    if (c.isCanceled()) {
                        error = new IOException("canceled");
                    } else if (!response.isSuccessful()) {
                        error = new IOException("HTTP " + response.code());
                    } else {
                        result = callback.parseNetworkResponse(response, 0);
                    }
                } catch (Exception e) {
                    error = e;
                } finally {
                    response.close();
                }
                final Object r = result;
                final Exception err = error;
                main.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        if (err != null) {
                            callback.onError(c, err, 0);
                        } else {
                            callback.onResponse(r, 0);
                        }
                    }
                });
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
