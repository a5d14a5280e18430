/*
 * Pairs one statistics summary with a list of trend entries of the same type.
 */
package com.almedex.uphomemassage.model

data class TechnicianStatisticsModel (
     val  summary: TechnicianStatisticsInfo,
     val  trend: List<TechnicianStatisticsInfo>
)
