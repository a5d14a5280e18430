/*
 * Routes a customer-service choice: choice 1 shows a confirmation dialog for calling the hotline,
 * and any other value opens online service in a web page titled from a string resource.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.content.Context

import com.almedex.Constant
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity

internal class TechnicianMineCustomerContactChoice(private val owner: TechnicianMineFragment,
    private val context: Context) : Function1<Int, kotlin.Unit> {
  override fun invoke(choice: Int) {
    if (choice == 1) {//电话客服
      // The dialog's listener dials with the context passed to this class.
      DialogManage.universalDialog(owner.mContext, "呼叫电话客服", "是否确定呼叫示例平台电话客服",
          confim = "确定", listener = TechnicianMineDialHotlineConfirm(context))
    } else {//在线客服
      // If serviceOnline returns null, nothing opens.
      Constant.serviceOnline()?.let {
        WebHtmlActivity.start(it, owner.getString(R.string.str_mine_contact))
      }
    }
  }
}
