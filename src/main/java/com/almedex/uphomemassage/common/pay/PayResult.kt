/*
 * Copies the resultStatus, result and memo entries of a string map into nullable fields and
 * formats them back into one string.
 */
package com.almedex.uphomemassage.common.pay

import android.text.TextUtils

/**
 * 支付赋值返回结果
 */
class PayResult(rawResult: Map<String, String>?) {

    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {

        // rawResult must not be null. Keys other than the three named ones are ignored, and a
        // missing key leaves its field null.
        for (key in rawResult!!.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
