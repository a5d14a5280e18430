/*
 * Describes one time slot: text and value are fixed, while state and the selected, resting and
 * multiple flags can change; equality and hashing compare all six fields.
 */
package com.almedex.uphomemassage.model

import java.io.Serializable

/*
* @ClassName  TimeSelectModel
* @Description     表明时间段属性
 * @param text 文字
 * @param value 值
 * @param state 状态
 * @param isSelect 是否选中
* */
data class TimeSelectModel(
    val text: String, //文字
    val value: String, //值
    var state: Int? = 0, //状态
    var isSelect: Boolean = false, //是否选中
    var isRestingState: Boolean = false, //是否休息
    var isMultiple: Boolean = false //是否支持多次选择
) : Serializable {
    /**
     * super.toString() is Any's version, so this prints the class name and hex hashCode, not the
     * field values.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeSelectModel) return false
        if (text != other.text) return false
        if (value != other.value) return false
        if (state != other.state) return false
        if (isSelect != other.isSelect) return false
        if (isRestingState != other.isRestingState) return false
        if (isMultiple != other.isMultiple) return false
        return true
    }

    /**
     * The hash uses mutable fields, so an instance must not be changed while it is a key in a
     * hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (if (isSelect) 1 else 0)
        result = 31 * result + (if (isRestingState) 1 else 0)
        result = 31 * result + (if (isMultiple) 1 else 0)
        return result
    }

}
