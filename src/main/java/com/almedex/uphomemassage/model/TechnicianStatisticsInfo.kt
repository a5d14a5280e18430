package com.almedex.uphomemassage.model

/**
 * The rates arrive precomputed, and nothing here divides. Most use order_cnt as the denominator,
 * but refund_rate uses order_cnt + add_clock_cnt: 1 refund + 1 reject over 8 + 2 gives 2/10.
 * Durations are in seconds.
 */
data class TechnicianStatisticsInfo(
     val total_commission: Double,//商分成收入 = order_commission + add_clock_commission + reward_commission
     val order_commission: Double,//	派单佣金
     val add_clock_commission: Double,//加钟佣金
     val reward_commission: Double,//小费收入
     val online_duration: Int,//今日在线时间，单位秒
     val service_duration: Int,//服务时长，单位秒
     val order_accept_rate: Double,//接单率，分子是 接单量，分母是 派单量
     val order_cnt: Int,//派单量，分配给自己派单任务的数量
     val order_accept_cnt: Int,//接单量
     val order_accept_price: Double,
     val order_complete_rate: Double,//完单率，分子是 完单量，分母是 派单量
     val order_complete_cnt: Int,//完单量
     val order_complete_price: Double,
     val order_refund_rate: Double,//退单率，分子是 退单量，分母是 派单量
     val order_refund_cnt: Int,//退单量
     val order_refund_price: Double,
     val order_reward_rate: Double,//收小费 分子是 收小费 派单量
     val order_reward_cnt: Int,//收小费的派单量
     val order_reward_price: Double,//小费总额
     val add_clock_rate: Double,//加钟率，分子是 加钟派单量， 分母是 订单派单量
     val add_clock_cnt: Int,//加钟派单量
     val add_clock_price: Double,//加钟总金额
     val order_reject_rate: Double,//拒单率，分子是 拒单量；分母是 派单量
     val order_reject_cnt: Int,//拒单量
     val order_reject_price: Double,
     val refund_rate: Double,//退费率，分子是 退单量+拒单量， 分母是 派单量＋加钟派单量
     val travel_price: Double//路费收入
)
