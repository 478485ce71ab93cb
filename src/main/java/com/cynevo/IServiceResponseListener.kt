/*
 * Callbacks for a service call: raw JSON response, typed result, or error.
 */
package com.cynevo

import org.json.JSONObject

interface IServiceResponseListener<T> {
    fun onResponse(method: String?, value: JSONObject?)
    fun onResult(value: T?)
    fun onError(errorMessage: String?)
}
