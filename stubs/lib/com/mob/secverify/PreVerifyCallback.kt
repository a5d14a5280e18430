// Stand-in for SecVerify (com.mob.secverify): the answer to SecVerify.preVerify.
package com.mob.secverify

import com.mob.secverify.common.exception.VerifyException

interface PreVerifyCallback {
    fun onComplete(data: Void?)

    fun onFailure(e: VerifyException)
}
