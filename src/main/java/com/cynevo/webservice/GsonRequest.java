/*
 * Sends a Volley request with an optional JSON string body and caller-given headers, and turns the
 * response bytes into an object of the given class with Gson. Volley reads getBody,
 * getBodyContentType and getHeaders while building the HTTP call. It then runs
 * parseNetworkResponse off the main thread and passes a successful result to deliverResponse. JSON
 * syntax and encoding failures become ParseError and go to the error listener given to the
 * constructor.
 */
package com.cynevo.webservice;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {

    private static final String TAG = "GsonRequest";

    private static final String PROTOCOL_CHARSET = "utf-8";

    /**
     * Sent as the Content-Type of the request body, matching the UTF-8 bytes getBody produces.
     */
    private static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", "utf-8");

    private Gson mGson;

    private Class<T> mJavaClass;

    private final Response.Listener<T> mListener;

    private final String mRequestBody;

    private Map<String, String> headers;

    public GsonRequest(int method, String url, Class<T> gClass, Map<String, String> header, String RequestBody, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.mGson = new Gson();
        this.mJavaClass = gClass;
        this.mListener = listener;
        this.headers = header;
        this.mRequestBody = RequestBody;
    }


    @Override
    protected void deliverResponse(T response) {
        // Hands the object built in parseNetworkResponse to the caller's listener.
        mListener.onResponse(response);
    }


    @Override
    public byte[] getBody() {
        try {
            // A null body gives null, so no body is sent; otherwise the string is encoded as
            // UTF-8, so "{}" becomes two bytes.
            return mRequestBody == null ? null : mRequestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, PROTOCOL_CHARSET);
            // Java always supports UTF-8, so this branch should not run; if it did, an empty body
            // is sent instead of failing the request.
            return new byte[0];
        }
    }


    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }


    @Override
    public Map<String, String> getHeaders() {
        // Returns the caller's map object, not a copy, so later changes to that map still affect
        // the request.
        return headers;
    }



    @Override
    protected com.android.volley.Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String responseCode = String.valueOf(response.statusCode);
            // Force a UTF-8 JSON content type so the body is decoded with that charset
            response.headers.put("Content-Type", "application/json; charset=utf-8");
            // Because of the overwrite above, parseCharset always finds utf-8, whatever charset
            // the server declared.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            // Cache headers come from the same response, so Volley can cache the parsed result
            // according to the server's caching directives.
            return com.android.volley.Response.success(mGson.fromJson(json, mJavaClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return com.android.volley.Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return com.android.volley.Response.error(new ParseError(e));

        }
    }
}
