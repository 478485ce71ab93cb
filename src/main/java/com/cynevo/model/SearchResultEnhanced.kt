/*
 * Maps a Gson-read search response: a status envelope around ResponseDataBean, whose ResultBean
 * entries give each hit's id, type, name, link, image and category.
 */
package com.cynevo.model

import com.google.gson.annotations.SerializedName

class SearchResultEnhanced {
     @SerializedName("ResponseData") var responseData: ResponseDataBean? = null
         private set
     @SerializedName("ResponseMessage") var responseMessage: Any? = null
         private set
     @SerializedName("ResponseType") var responseType = 0
         private set
     @SerializedName("ResponseTypeString") var responseTypeString: String? = null
         private set

    class ResponseDataBean {
         // Filled from the "Results" key; exposed as searchResultsList
         @SerializedName("Results") private var results: List<ResultBean>? = null

         /**
          * Has no backing field, so Gson reads and writes only results; values assigned here are
          * what a later serialization emits under Results.
          */
         var searchResultsList: List<ResultBean>?
             get() = results
             set(value) {
                 results = value
             }

        class ResultBean {
             @SerializedName("Id") var id: String? = null
             @SerializedName("Type") var type: String? = null
             @SerializedName("Name") var name: String? = null
             @SerializedName("Url") var url: String? = null
             @SerializedName("ImgUrl") var imgUrl: String? = null
             /**
              * Stays 0 if the key is missing, but becomes null if the JSON holds null.
              */
             @SerializedName("CategoryId") var categoryId: Int? = 0
        }
    }
}
