/*
 * Posts the runnable to the handler's thread each time the timer fires.
 */
package com.cynevo.homepage

import android.os.Handler

import java.util.TimerTask

class CarouselTimerTask(private val handler: Handler, private val task: Runnable) : TimerTask() {
    override fun run() {
        handler.post(task)
    }
}
