/*
 * Declares an interface that has no members.
 */
package com.cynevo.adapter

interface OnItemClickListener {
}
