/*
 * Keeps one shared Volley RequestQueue for the app and sends every request through it with the
 * same retry policy and tag. The static initializer creates the only instance. The queue itself is
 * created on the first addToRequestQueue call, from AppController's application context.
 */
package com.cynevo.webservice;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cynevo.controller.AppController;

public class RestEngine {

    private static final RestEngine ourInstance;

    private RequestQueue mRequestQueue;

    private static final int VOLLEY_TIME_OUT_MS = 30000;

    private String tag;

    private RestEngine() {
        tag = "ApController";
    }

    public static RestEngine getInstance() {
        return ourInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(AppController.Companion.getAppContext());
        }
        return mRequestQueue;
    }

    public void addToRequestQueue(Request request) {
        // 30-second first timeout and one retry; with a backoff multiplier of 1.0 the retry's
        // timeout doubles to 60 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(VOLLEY_TIME_OUT_MS, 1, 1.0F));
        // Every request gets the same tag, so cancelling by that tag would cancel all of them.
        request.setTag(tag);
        this.getRequestQueue().add(request);
    }

    static {
        ourInstance = new RestEngine();
    }
}
