/*
 * Holds a current grade and a paused grade, each with a day count, a grade name and an expiry time
 * string, plus a service time string.
 */
package com.almedex.uphomemassage.model

data class GradeInfo(val current_day: Int, val current_grade: String,
                     val current_grade_expire_time: String, val paused_day: Int,
                     val paused_grade: String, val paused_grade_expire_time: String,
                     val service_time: String)
