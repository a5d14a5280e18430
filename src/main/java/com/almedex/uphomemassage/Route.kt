package com.almedex.uphomemassage

/**
 * 路由跳转 Key
 */
object Route {

    /**
     * 路由 - 带入参数技师 ID
     */
    const val TECHNICIAN_DETAILS = "TECHNICIAN_DETAILS"

}
