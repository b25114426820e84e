// Stands in for MyOkHttp (com.tsy.sdk.myokhttp.MyOkHttp) over OkHttp: form POSTs and multipart
// uploads with a tag, answered through an IResponseHandler, and cancel by tag.
package com.tsy.sdk.myokhttp;

import android.os.Handler;
import android.os.Looper;

import com.tsy.sdk.myokhttp.response.IResponseHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class MyOkHttp {

    /** Handler of the main thread. */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    private final OkHttpClient mClient;

    public MyOkHttp(OkHttpClient client) {
        mClient = client;
    }

    public PostBuilder post() {
        return new PostBuilder();
    }

    public UploadBuilder upload() {
        return new UploadBuilder();
    }

    /** Cancels the queued and running calls made with this tag; they report nothing more. */
    public void cancel(Object tag) {
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    private void send(String url, Object tag, RequestBody body, final IResponseHandler handler) {
        Request request = new Request.Builder().url(url).tag(tag).post(body).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) fail(handler, 0, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    handler.onSuccess(response);
                } else {
                    response.close();
                    fail(handler, response.code(), response.message());
                }
            }
        });
    }

    private static void fail(final IResponseHandler handler, final int code, final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(code, message);
            }
        });
    }

    /** A POST of the params as an application/x-www-form-urlencoded form. */
    public class PostBuilder {
        private String mUrl;
        private Object mTag;
        private final Map<String, String> mParams = new LinkedHashMap<>();

        public PostBuilder url(String url) {
            mUrl = url;
            return this;
        }

        public PostBuilder params(Map<String, String> params) {
            mParams.putAll(params);
            return this;
        }

        public PostBuilder tag(Object tag) {
            mTag = tag;
            return this;
        }

        public void enqueue(IResponseHandler handler) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                if (e.getValue() == null) {
                    fail(handler, 0, "param " + e.getKey() + " is null");
                    return;
                }
                form.add(e.getKey(), e.getValue());
            }
            send(mUrl, mTag, form.build(), handler);
        }
    }

    /** A multipart/form-data POST of text fields and files, reporting its progress. */
    public class UploadBuilder {
        private String mUrl;
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private final Map<String, File> mFiles = new LinkedHashMap<>();

        public UploadBuilder url(String url) {
            mUrl = url;
            return this;
        }

        public UploadBuilder addParam(String key, String value) {
            mParams.put(key, value);
            return this;
        }

        public UploadBuilder addFile(String key, File file) {
            mFiles.put(key, file);
            return this;
        }

        public void enqueue(final IResponseHandler handler) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                if (e.getValue() == null) {
                    fail(handler, 0, "param " + e.getKey() + " is null");
                    return;
                }
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : mFiles.entrySet()) {
                File file = e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
            final RequestBody body = multipart.build();
            send(mUrl, null, new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return body.contentLength();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    final long total = contentLength();
                    BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                        long sent;

                        @Override
                        public void write(Buffer source, long byteCount) throws IOException {
                            super.write(source, byteCount);
                            sent += byteCount;
                            final long now = sent;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    handler.onProgress(now, total);
                                }
                            });
                        }
                    });
                    body.writeTo(counting);
                    counting.flush();
                }
            }, handler);
        }
    }
}
