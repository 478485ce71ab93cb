/*
 * Loads notifications over Volley and exposes the outcome as two LiveData streams, one for the
 * list and one for request errors. loadNotifications builds a GET GsonRequest against the
 * all-notifications URL and queues it on RestEngine. Its callbacks post into these fields, which
 * NotificationFragment observes.
 */
package com.cynevo.Notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.VolleyError
import com.cynevo.Constant
import com.cynevo.WebUrls
import com.cynevo.model.NotificationData
import com.cynevo.webservice.GsonRequest
import com.cynevo.webservice.RestEngine

class NotificationViewModel : ViewModel() {
    private val mNotificationsList = MutableLiveData<List<NotificationData.ResponseDataBean.NotificationsBean>>()
    private val responseError = MutableLiveData<VolleyError>()

    fun getNotificationsList(): MutableLiveData<List<NotificationData.ResponseDataBean.NotificationsBean>> {
        return mNotificationsList
    }

    fun getResponseError(): MutableLiveData<VolleyError> {
        return responseError
    }

    /**
     * A "Success" response (case-insensitive) with non-null data posts its notifications list, and
     * that list may itself be null. Any other response posts an empty list, so the observer still
     * fires and the empty state shows. Request failures post the VolleyError instead.
     */
    fun loadNotifications() {
        val url = WebUrls.getOfferContentUrl(WebUrls.getAllNotifications)
        val request = GsonRequest(
            Request.Method.GET,
            url,
            NotificationData::class.java,
            Constant.getHeaders(),
            null,
            { response: NotificationData ->
                if (response.getResponseTypeString().equals("Success", ignoreCase = true) && response.getResponseData() != null) {
                    mNotificationsList.postValue(response.getResponseData().notifications)
                } else mNotificationsList.postValue(emptyList())
            },
            { volleyError: VolleyError ->
                responseError.postValue(volleyError)
            }
        )
        RestEngine.getInstance().addToRequestQueue(request)
    }
}
