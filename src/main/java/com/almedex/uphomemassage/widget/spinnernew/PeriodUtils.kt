/*
 * Supplies fixed option lists for the pickers: technician sort orders, review filters, refund
 * reasons and a grouped technician filter. Each getter builds a new ArrayList on every call, so a
 * caller may mutate or reorder its copy without affecting later callers. The two properties simply
 * delegate to the matching functions.
 */
package com.almedex.uphomemassage.widget.spinnernew

import com.almedex.uphomemassage.model.AllScoringDrawerModel
import com.almedex.uphomemassage.model.RemarkSelectModel
import com.almedex.uphomemassage.model.ScoringItemDrawerModel
import com.almedex.uphomemassage.model.SortModel

object PeriodUtils {

    /** 技师排序数据 */
    fun getUserTechnicianSortValue(): ArrayList<SortModel> {
        // Only the first entry passes true as the fourth argument; the rest take the constructor's
        // default, and all share the same first argument "sort".
        val sortValue = arrayListOf(
            SortModel("sort", "INTELLIGENT", "智能排序", true),
            SortModel("sort", "COMPREHENSIVE", "综合排序"),
            SortModel("sort", "DISTANCE", "距离最近"),
            SortModel("sort", "SCORE", "评价最高"),
            SortModel("sort", "ORDER", "接单量最高"),
            SortModel("sort", "COLLECT", "收藏数最高"),
            SortModel("sort", "TECHNIQUE_SCORE", "手法评分最高"),
        )
        return sortValue
    }

    /** 全部评论 */
    fun getReviewsSortValue(): ArrayList<SortModel> {
        val sortValue = arrayListOf(
            SortModel("comment_type", "ALL", "全部", true),
            SortModel("comment_type", "IMAGE", "图片"),
            SortModel("comment_type", "GOOD", "好评"),
            SortModel("comment_type", "MIDDLE", "中评"),
            SortModel("comment_type", "BAD", "差评"),
        )
        return sortValue
    }


    /**
     * The getter is renamed on the JVM because its default name, getReviewsSortValue, would clash
     * with the function above; each read still returns a new list.
     */
    val reviewsSortValue: ArrayList<SortModel>
        @JvmName("reviewsSortValueOf") get() = getReviewsSortValue()

    /**退款原因数据*/
    fun getRefundReasonValue(): ArrayList<RemarkSelectModel> {
        val sortValue = arrayListOf(
            RemarkSelectModel("不想约了"),
            RemarkSelectModel("临时有事"),
            RemarkSelectModel("预约错技师了"),
            RemarkSelectModel("预约时间有误"),
            RemarkSelectModel("地址填错了"),
        )
        return sortValue
    }

    /**
     * Renamed for the same JVM name clash as reviewsSortValue, and likewise returns a fresh list
     * on each read.
     */
    val refundReasonValue: ArrayList<RemarkSelectModel>
        @JvmName("refundReasonValueOf") get() = getRefundReasonValue()

    /** 技师筛选数据 */
    fun getAllScoringSelectValue(): ArrayList<AllScoringDrawerModel> {
        // Three groups, each a title plus items whose second argument is the filter key and whose
        // third is the value as a string. For example, "3km" pairs "distance" with "3000", "10km+"
        // carries "20000", and "全城" carries "all" rather than a number.
        val sortValue = arrayListOf(
            AllScoringDrawerModel("技师距离", arrayListOf(
                ScoringItemDrawerModel("全城", "distance", "all"),
                ScoringItemDrawerModel("1km", "distance", "1000"),
                ScoringItemDrawerModel("3km", "distance", "3000"),
                ScoringItemDrawerModel("5km", "distance", "5000"),
                ScoringItemDrawerModel("10km", "distance", "10000"),
                ScoringItemDrawerModel("10km+", "distance", "20000"),
            )),
            AllScoringDrawerModel("服务状态", arrayListOf(
                ScoringItemDrawerModel("可服务", "status", "1"),
                ScoringItemDrawerModel("服务中", "status", "2"),
            )),
            AllScoringDrawerModel("技师性别", arrayListOf(
                ScoringItemDrawerModel("女技师", "gender", "2"),
                ScoringItemDrawerModel("男技师", "gender", "1"),
            ))

        )
        return sortValue
    }

    fun getMineReviewsSortValue(): ArrayList<SortModel> {
        // Same as getReviewsSortValue but without the IMAGE entry, leaving four options with ALL
        // first.
        val sortValue = arrayListOf(
            SortModel("comment_type", "ALL", "全部", true),
            SortModel("comment_type", "GOOD", "好评"),
            SortModel("comment_type", "MIDDLE", "中评"),
            SortModel("comment_type", "BAD", "差评"),
        )
        return sortValue
    }
}
