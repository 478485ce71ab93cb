package com.cynevo.model

class SearchResultEnhanced {
     /**
      * Callers can read these fields but only this class can assign them.
      */
     var ResponseData: ResponseDataBean? = null
         private set
     var ResponseMessage: Any? = null
         private set
     var ResponseType = 0
         private set
     var ResponseTypeString: String? = null
         private set

    class ResponseDataBean {
         // Filled from the "Results" key; exposed as searchResultsList
         private var Results: List<ResultBean>? = null

         /**
          * Reads and writes the same Results field, so setting it replaces the parsed list.
          */
         var searchResultsList: List<ResultBean>?
             get() = Results
             set(value) {
                 Results = value
             }

        class ResultBean {
             var Id: String? = null
             var Type: String? = null
             var Name: String? = null
             var Url: String? = null
             var ImgUrl: String? = null
             /**
              * Starts at 0 rather than null until a value is set.
              */
             var CategoryId: Int? = 0
        }
    }
}
