/*
 * Logs each request, then times chain.proceed. On an IOException it logs the failure and rethrows
 * it; otherwise it logs the response and returns it.
 */
package cn.talsavia.qiyegou.base.http;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 打印每个请求和响应（地址、表单参数、状态码、耗时、响应内容），请求和响应原样往下传。
 * 响应内容用 peekBody 读取，不消耗响应体。
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";
    /**
     * 64 × 1024 = 65536 bytes; peekBody copies at most this many, so longer bodies are cut short
     * in the log.
     */
    private static final long MAX_LOG_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url() + requestBody(request.body()));

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED " + request.url() + ": " + e);
            // Rethrown unchanged so the caller sees the same failure as without this interceptor.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // response.request() is the request that finally produced the response, so after a
        // redirect this URL can differ from the one logged first.
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)\n"
                + response.peekBody(MAX_LOG_BODY).string());
        return response;
    }

    private String requestBody(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        if (body instanceof FormBody) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // Writing the form into a buffer gives its encoded text, e.g. "a=1&b=2", without
            // touching the real body.
            return "\n" + buffer.readUtf8();
        }
        // Other bodies are not read, only described; contentLength gives -1 when the length is
        // unknown.
        return " (" + body.contentType() + ", " + body.contentLength() + "-byte body)";
    }
}
