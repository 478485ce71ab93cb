/*
 * Wraps request submission for injected callers by forwarding each request to the RestEngine
 * singleton.
 */
package com.cynevo.hilt

import android.content.Context

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.cynevo.webservice.RestEngine

class NetworkQueue(appContext: Context) {

    /**
     * Built only on first access, from the application Context, so no Activity is retained.
     */
    private val requestQueue: RequestQueue by lazy {
        Volley.newRequestQueue(appContext.applicationContext)
    }

    // Requests are dispatched through the shared RestEngine queue.
    fun <T> addRequest(req: Request<T>) {
        RestEngine.getInstance().addToRequestQueue(req)
    }
}
