package com.ralvatec.recoups.common.base

import android.content.Intent

/**
 * The answer of an activity started for a result: result() always, then resultOk() for
 * RESULT_OK or resultElse() with any other result code.
 */
interface ResultBack {
    fun result(data: Intent?)
    fun resultOk(data: Intent?)
    fun resultElse(resultCode: Int, data: Intent?)
}
