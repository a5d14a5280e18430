/*
 * Immutable pair of mobpush_link_k and mobpush_link_v strings, set once by the constructor.
 */
package com.almedex.uphomemassage.model

class ClickOpenNotifyMessageModel {
    val mobpush_link_k: String
    val mobpush_link_v: String

    constructor(mobpush_link_k:String,mobpush_link_v:String){
        this.mobpush_link_k=mobpush_link_k
        this.mobpush_link_v=mobpush_link_v
    }
}
