/*
 * Shared UI helpers. They build a colored oval drawable, pick a gender icon, mask phone numbers,
 * look up colors and strings through the application instance, and compact user counts into k/w
 * suffixes. Other helpers check whether an app package is installed and convert between JSON and
 * maps with Gson. The two dialog helpers read shared values from Constant: the recommended
 * technician list, the hotline number and the online service URL. They show dialogs on
 * AppManager.topActivity, so an activity must be in the foreground when they are called.
 */
package com.almedex.uphomemassage.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.text.DecimalFormat

object UIUtil {

    @JvmStatic
    fun getBadgeDrawable(r: Int, colorString: String): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.cornerRadius = r.toFloat()
        // The color is applied only for strings of length 7 or 9, such as "#RRGGBB" or
        // "#AARRGGBB". Other lengths leave the drawable with no fill color. Color.parseColor can
        // still throw when a string of the right length is not a valid color.
        if (!TextUtils.isEmpty(colorString) && (colorString.length == 7 || colorString.length == 9)
        ) {
            drawable.setColor(Color.parseColor(colorString))
        }
        return drawable
    }

    /**
     * 用户性别头像展示
     */
    @JvmStatic
    fun genderLayout(gender: Int?, view: AppCompatImageView) {
        // Only gender 1 shows the male icon; null or any other value falls through to the female
        // icon.
        if (gender != null && gender == 1) {
            view.setImageResource(R.mipmap.icon_user_gender_male)
        } else {
            view.setImageResource(R.mipmap.icon_user_gender_female)
        }
    }

    /**
     * 隐藏手机号中间4位
     */
    fun hidePhoneNum(phone: String): String {
        // The regex looks for 3+4+4 consecutive digits. For example, "13812345678" becomes
        // "138****5678", and in "123456789012" only the first eleven digits match, giving
        // "123****89012".
        return phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }

    /**
     *  根据id在colors.xml中取颜色值
     */
    fun getColor(colorResId: Int): Int {
        return ContextCompat.getColor(AppApplication.getInstance(), colorResId)
    }

    /**
     *  根据id在strings.xml中取文案
     */
    fun getString(strResId: Int): String {
        return try {
            // Zero or negative ids, and any lookup failure such as a missing resource, return an
            // empty string.
            if (strResId > 0) AppApplication.getInstance().getString(strResId) else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 格式化人数：千以上显示k，万以上显示w
     */
    fun getFormatUserNum(num: Long): String {
        val f = DecimalFormat("0.0")
        val str: String
        // Traced examples: 999 gives "999"; 1500 gives "1.5k"; 9999 gives "10.0k" after
        // one-decimal rounding; 25000 gives "2.5w". Negative counts take this first branch
        // unchanged.
        if (num < 1000) {
            str = num.toString()
        } else if (num in 1000..9999) {
            str = f.format(num / 1000f) + "k"
        } else if (num >= 10000) {
            str = f.format(num / 10000f) + "w"
        } else {
            str = "0"
        }
        return str
    }

    /**
     * 查看手机是否安装微信
     */
    fun isWeXin(): Boolean {
        return AppUtils.isInstallApp("com.tencent.mm")
    }

    /**
     * 查看手机是否安装支付宝
     */
    fun isZfb(): Boolean {
        return AppUtils.isInstallApp("com.eg.android.AlipayGphone")
    }

    /**
     * 将对象转换成json string
     */
    fun createGsonString(vararg params: Pair<String, Any>): String {
        // A later pair with the same key overwrites an earlier one. Because the map is a HashMap,
        // the JSON key order need not follow the argument order.
        val map: MutableMap<String, Any> = HashMap()
        for (pair in params) {
            map[pair.first] = pair.second
        }
        return Gson().toJson(map)
    }

    fun parseGsonStringToMap(jsonString: String) : Map<String,Any> {
        // The anonymous TypeToken subclass supplies the generic Map<String, Any> type to Gson.
        // Gson then reads JSON numbers in the values as Double.
        return Gson().fromJson(jsonString, object : TypeToken<Map<String, Any>>() {}.type)
    }

    /**
     * 指定技师不能服务，推荐客户其他技师
     */
    fun serviceableOtherTechnician(context: Activity,integer: Int? = 2) {

        // The recommendation dialog opens only when the shared list is non-null and non-empty;
        // otherwise a toast is shown. integer is force-unwrapped, so callers must not pass null
        // explicitly.
        if (Constant.userRecommendTechnicianList != null && Constant.userRecommendTechnicianList?.isNotEmpty()!!) {
            DialogManage.userRecommendTechnicianDialog(context,Constant.userRecommendTechnicianList!!,integer!!)
        }else {
            ToastUtils.showShortToast("当前技师暂无法接单")
        }
    }

    /**
     * 用户联系方式弹窗
     */
    fun popContactCustomerDialog() {
        // A callback value of 1 leads to the phone-call confirmation. Any other value opens the
        // online service page, but only when Constant.serviceOnline() returns a URL.
        DialogManage.customerContactInformationDialog(AppManager.topActivity!!) {
            if (it == 1) {
                DialogManage.universalDialog(
                    AppManager.topActivity!!,
                    getString(R.string.text_customer_tips),
                    getString(R.string.text_sure_customer_tips),
                    confim = getString(R.string.text_sure_tips)
                ) {
                    // With no hotline number set, an error toast is shown and no dial intent is
                    // started.
                    if (Constant.consumerHotlineString.isNullOrEmpty()) {
                        ToastUtils.showShortToast(getString(R.string.text_error_tips))
                        return@universalDialog
                    }
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    AppManager.topActivity!!.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + Constant.consumerHotlineString)
                        )
                    )
                }
            } else {
                val url = Constant.serviceOnline()
                if (url != null) {
                    WebHtmlActivity.start(url, getString(R.string.str_mine_contact))
                }
            }
        }
    }
}
