/*
 * Carries the full generic type of a string-keyed LegalData map for Gson parsing.
 */
package com.cynevo.login

import com.cynevo.model.LegalData
import com.google.gson.reflect.TypeToken

internal class LegalDataTypeToken : TypeToken<Map<String, LegalData>>()
