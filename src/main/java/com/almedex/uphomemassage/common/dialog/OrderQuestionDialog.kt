/*
 * Shows a centered popup that steps through a list of yes/no questions one at a time. Each answer
 * stores 1 or 0 in that Question's value, advances the shared index and redraws through setpb.
 * setData must run before the popup is created, because onCreate calls setpb, which reads the
 * lateinit list. Submit stays hidden until progress reaches 100, and then passes the answered list
 * to the listener.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.View
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogQuestionnaireBinding
import com.almedex.uphomemassage.model.Question
import com.lxj.xpopup.core.CenterPopupView

class OrderQuestionDialog(
    context: Context,
) : CenterPopupView(context) {


    private lateinit var binding: DialogQuestionnaireBinding
    private lateinit var questionsModel: ArrayList<Question>
    private var confirmListener: ((ArrayList<Question>) -> Unit)? = null

    /**
     * Shared by setpb and the yes/no handlers, and moved up by one on each answer.
     */
    var currentQuestionIndex = 0
    /**
     * Integer percent of questions reached, for example index 1 of 4 gives 50.
     */
    var progress = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_questionnaire
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogQuestionnaireBinding.bind(contentView)

        binding.ivClose.clickDelay { dismiss() }


        // 显示第一个问题
        setpb(currentQuestionIndex)

        binding.tvSubmit.clickDelay {
            try {
                // Only the last question's value is checked, and a null there blocks submission
                // with a toast.
                if (questionsModel[questionsModel.size-1].value==null){
                    ToastUtils.showShortToast("请选择完后再提交哦")
                    return@clickDelay
                }
                confirmListener?.invoke(questionsModel)
            }catch (e:Exception){
                // An empty list makes the index above -1, which lands here and skips the listener.
                e.printStackTrace()
            }
            LogUtils.e("submit$questionsModel")



        }

    }

     /**
      * The yes/no handlers are set again on every call, so a click always answers the question now
      * shown. Once the index passes the end, nothing is rebound and progress keeps its last value.
      */
     fun setpb(currentIndex:Int) {
        if (currentQuestionIndex<questionsModel.size){
            val question = questionsModel[currentIndex]

            binding.tvQuestionnaireName.text=question.name

            // readLine()函数读取一整行（不包括回车键）。读取成功将其结果转换为整数类型，读取不成功无法进行类型转换，所以返回了null。
            readLine()?.toIntOrNull()
            // Integer division truncates: with 3 questions, index 0 gives 100/3 = 33, and the last
            // index always gives exactly 100.
            progress =( (currentIndex+1)*100)/ questionsModel.size
            binding.tvTopReasonRefundTipsYes.clickDelay {
                question.value=1
                currentQuestionIndex++
                setpb(currentQuestionIndex)
            }
            binding.tvTopReasonRefundTipsNo.clickDelay {
                question.value=0

                currentQuestionIndex++
                setpb(currentQuestionIndex)
            }
        }

        // Only the exact value 100 swaps the tip text for the submit button.
        if (progress==100){
            binding.tvTips.visibility = View.GONE
            binding.tvSubmit.visibility = View.VISIBLE
        }else{
            binding.tvTips.visibility = View.VISIBLE
            binding.tvSubmit.visibility = View.GONE
        }
        binding.pBQuestionnaire.setProgress(progress)
        println("进度条：$progress%")

    }


    /**
     * The same list object is kept, so answers are written into the caller's Question instances.
     */
    fun setData(addressDistanceModel: ArrayList<Question>){
        questionsModel = addressDistanceModel
    }

    fun setOnListener(confirmListener: (ArrayList<Question>) -> Unit) {
        this.confirmListener = confirmListener
    }
}
