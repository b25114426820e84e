/*
 * Reports download progress for each URL to listeners kept in a static map keyed by the request
 * URL string, as an integer percentage. After the response arrives, the interceptor looks up a
 * listener and, if one exists, wraps the body so that every read updates the count. Callers
 * register a listener before the request starts and remove it when done. A key must exactly match
 * the string form of the request URL.
 */
package com.EvveTro.pictureviewer.glide;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 统计图片下载进度，按url通知登记的ProgressListener(0-100)
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Static and concurrent because listeners are added from the UI thread and read on network
     * threads.
     */
    private static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The lookup happens after proceed, so a listener registered while the request is still in
        // flight is found.
        ProgressListener listener = LISTENER_MAP.get(chain.request().url().toString());
        // With no listener or no body, the response is returned untouched.
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;
        private final ProgressListener listener;
        /**
         * Created once on first use, so repeated source() calls share the same counting stream.
         */
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long totalRead;
                    private int lastProgress = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // contentLength is -1 when the response has no known length, and the next
                        // step reports 100 in that case.
                        long length = contentLength();
                        if (read != -1) {
                            totalRead += read;
                        }
                        // End of stream or an unknown length gives 100. Otherwise, e.g. 30,000 of
                        // 120,000 bytes read gives 25.
                        int progress = read == -1 || length <= 0 ? 100 : (int) (totalRead * 100 / length);
                        // Reports only when the percentage changes, so many small reads within one
                        // percent produce a single call.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onProgress(progress);
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
