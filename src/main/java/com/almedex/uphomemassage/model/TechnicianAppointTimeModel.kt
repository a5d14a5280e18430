/*
 * Immutable row of an integer status with time and value strings.
 */
package com.almedex.uphomemassage.model

data class TechnicianAppointTimeModel(
        val status: Int,
        val time: String,
        val value: String
)
