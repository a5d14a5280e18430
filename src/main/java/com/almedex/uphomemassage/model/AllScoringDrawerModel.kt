/*
 * Carries one scoring group as mutable state: text, child items, an optional key and value, plus
 * flags and bounds that callers change in place.
 */
package com.almedex.uphomemassage.model

import java.util.ArrayList

 /**
  * equals and hashCode cover every constructor field, so flipping a flag changes both of them; the
  * bounds default to empty strings rather than null.
  */
 data class AllScoringDrawerModel(var content:String,
                       val contents:ArrayList<ScoringItemDrawerModel>,
                       val key:String?=null,
                       var value:String?=null,
                       var isSelect:Boolean=false,
                       var isEdit:Boolean=false,
                       var isUnfold:Boolean=true,
                       var isMultiple:Boolean=false,
                       var isMandatory:Boolean=false,
                       var min:String?="",
                       var max:String?="",
                       var minEnd:String?="",
                       var maxEnd:String?="",
                       var editNum:Int?=10,
                       var divideBy:Double?=0.toDouble(),
                       var multiplyBy:Int?=0
)
