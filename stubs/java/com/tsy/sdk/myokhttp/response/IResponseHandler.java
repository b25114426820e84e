// Stands in for MyOkHttp's IResponseHandler (com.tsy.sdk.myokhttp.response): the callbacks of one
// request made through MyOkHttp.
package com.tsy.sdk.myokhttp.response;

import okhttp3.Response;

public interface IResponseHandler {

    /** A 2xx answer, on OkHttp's thread; the handler reads and closes the body. */
    void onSuccess(Response response);

    /** On the main thread: the HTTP status, or 0 when no answer came. */
    void onFailure(int statusCode, String errorMsg);

    /** Bytes of an upload sent so far, on the main thread. */
    void onProgress(long currentBytes, long totalBytes);
}
