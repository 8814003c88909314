// Stands in for okhttputils' GetBuilder: params go into the query.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        // Unlike okhttputils, the URL passes through RequestCall.target's backend redirect.
        HttpUrl.Builder b = RequestCall.target(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return new RequestCall(new Request.Builder().url(b.build()).get().build());
    }
}
