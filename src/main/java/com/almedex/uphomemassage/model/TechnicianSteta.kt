/*
 * Holds a current status code and a Long id as one value.
 */
package com.almedex.uphomemassage.model

data class TechnicianSteta (val current_status: Int,val id: Long)
