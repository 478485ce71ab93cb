package com.cynevo.newauth.census

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

// Converts a MM/dd/yyyy date to yyyy-MM-dd, or returns null if it cannot be parsed
fun toIsoDate(inputDate: String): String? {
    return try {
        val inputFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Two digits are required for month and day: "03/07/1990" gives "1990-03-07", while
        // "3/7/1990" returns null.
        val localDate = LocalDate.parse(inputDate, inputFormatter)
        localDate.format(outputFormatter)
    } catch (e: DateTimeParseException) {
        null
    }
}
