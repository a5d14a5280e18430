package com.almedex.uphomemassage.ui.main.userend.order

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserOrderDetailsBinding
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.LocationUtils
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions

class UserOrderDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserOrderDetailsBinding>() {

	inner class TimerManager {
		private lateinit var timerRunnable: Runnable

		fun startTimer() {
			// This only builds the runnable. Once posted, it fetches the technician location and
			// then reposts itself every 10000 ms.
			timerRunnable = object : Runnable {
				override fun run() {
					// 执行定时器内容
					getIntervalTechnicianLocation()
					// 延迟后再次运行定时器
					handler.postDelayed(this, 10000) // 每10秒执行一次
				}
			}
		}

		/**
		 * Call only after startTimer, because timerRunnable is lateinit and reading it earlier
		 * throws.
		 */
		fun stopTimer() {
			handler.removeCallbacks(timerRunnable)
			// startTimer replaces timerRunnable on every call, so the line above removes only the
			// latest one. This clears every other callback and message still queued on handler.
			handler.removeCallbacksAndMessages(null)
		}
	}

	/** 页面数据 */
	private var orderDetailModel: UserOrderDetailModel? = null

	/** 技师坐标 */
	private var technicianX: Double? = null
	private var technicianY: Double? = null

	/** 是否用户端 */
	private var isUser: Boolean = true

	/** 选中的优惠券ID */
	private var selectCouponId = ""

	private lateinit var aMap: AMap

	/** 服务项目ID */
	private var serviceItemId = ""

	/** 定时器器*/
	private var intervalTechnicianLocationTimerManager: TimerManager? = null

	/** 隐藏底部按钮*/
	fun hideBottomBt() {
		binding.tvCancelOrder.visibility = View.GONE
		binding.tvComplaint.visibility = View.GONE
		binding.tvOneMoreOrder.visibility = View.GONE
		binding.tvContactTechnician.visibility = View.GONE
		binding.tvApplyRefund.visibility = View.GONE
		binding.tvPayment.visibility = View.GONE
	}


	/** 更新服务进度*/
	fun setServiceProgress(position: Int? = null) {
		// An order_type other than 0 or 1 changes nothing. A null position hides the progress bar
		// for that type.
		when (orderDetailModel!!.order_type) {
			0 -> {
				if (position == null) {
					binding.topServiceProgress.visibility = View.GONE
				} else {
					binding.topServiceProgress.visibility = View.VISIBLE
					binding.topServiceProgress.setChecked(position)
				}
			}
			1 -> {
				if (position == null) {
					binding.topAddBellServiceProgress.visibility = View.GONE
				} else {
					binding.topAddBellServiceProgress.visibility = View.VISIBLE
					binding.topAddBellServiceProgress.setChecked(position)
				}
			}
		}
	}

	/** 用户是否同意联系技师*/
	fun teWhetherUser(reject_contact: Boolean) {
		mViewModel.userRejectContact(orderId, reject_contact)
	}

	/** 设置用户地址*/
	private fun setUserMarker(x: Double, y: Double) {
		if (aMap.mapScreenMarkers != null) {
			if (aMap.mapScreenMarkers.size > 0) {
				for (marker in aMap.mapScreenMarkers) {
					// Any earlier marker with the same title is removed first, so at most one user
					// marker stays on the map.
					if (marker.title.equals("用户位置")) {
						marker.remove()
					}
				}
			}
		}
		// LatLng takes latitude first, so y is latitude and x is longitude.
		val latLngMarker = LatLng(y, x)
		val planMarkerOptions: MarkerOptions = MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(
			BitmapDescriptorFactory.HUE_AZURE)).title("用户位置").position(latLngMarker).draggable(false)
		aMap.addMarker(planMarkerOptions)
		// The camera is centred on the technician even after moving the user marker, so
		// technicianX and technicianY must already be set or the !! throws.
		setMapBounds()
	}

	/** 设置技师地址*/
	private fun setTechnicianMarker(x: Double, y: Double) {
		if (aMap.mapScreenMarkers != null) {
			if (aMap.mapScreenMarkers.size > 0) {
				for (marker in aMap.mapScreenMarkers) {
					if (marker.title.equals("技师位置")) {
						marker.remove()
					}
				}
			}
		}
		val latLngMarker = LatLng(y, x)
		val planMarkerOptions: MarkerOptions = MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(
			BitmapDescriptorFactory.HUE_AZURE)).title("技师位置").position(latLngMarker).draggable(false)
		aMap.addMarker(planMarkerOptions)
		setMapBounds()
	}

	/** 将地图镜头移到技师位置*/
	 fun setMapBounds() {

		 val  location = LatLng.CREATOR

		 // The camera position uses zoom 12, tilt 30 and bearing 0.
		 val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(
			 LatLng(technicianY!!, technicianX!!),12f,30f,0f));
                val update = CameraUpdateFactory.zoomBy(15f);aMap.animateCamera(cameraUpdate)
	 }

	/** 上传技师位置*/
	fun uploadTechnicianLocation() {
		try {
			LocationUtils.startLocation()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/** 技师位置*/
	fun getIntervalTechnicianLocation() {
		try {
			// The endpoint depends on which side is viewing the order.
			if (isUser) {
				mViewModel.userOrderDetailTechnicianLocation(orderId)
			} else {
				mViewModel.technicianOrderDetailTechnicianLocation(orderId)
			}
			startIntervalTechnicianLocationTimer()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/** 获取位置*/
	fun startIntervalTechnicianLocationTimer() {
		getTimerInstance().startTimer()
	}

	/** 定时器获取实例*/
	@Synchronized
	fun getTimerInstance(): TimerManager {
		if (intervalTechnicianLocationTimerManager == null) {
			intervalTechnicianLocationTimerManager = TimerManager()
		}
		return intervalTechnicianLocationTimerManager!!
	}

	/** 倒计时*/
	fun startCountdown(totalSeconds: Long, countdownTextView: TextView, orderStatus: Int): CountDownTimer {
		// The duration is in milliseconds. Integer division shows whole seconds left, so 2500 ms
		// displays "2". The caller owns the returned timer and must cancel it.
		return object : CountDownTimer(1000 * totalSeconds, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				countdownTextView.text = (millisUntilFinished / 1000).toString()
			}

			override fun onFinish() {
			}
		}.start()
	}

	private fun getAppointmentOrderParamsData(
		item_id: String, small_item_id: String, serviceItemNumber: Int,): MutableMap<String, Any> {
		val params: MutableMap<String, Any> = mutableMapOf()
		params["technician_id"] = orderDetailModel!!.technician_id
		params["item_id"] = item_id
		params["small_item_id"] = small_item_id
		params["quantity"] = serviceItemNumber
		// A coupon is sent only when serviceItemId is non-empty; otherwise an empty id is sent.
		params["coupon_id"] = if (serviceItemId.isNotEmpty()) {
			selectCouponId
		} else {
			""
		}
		params["user_x"] = orderDetailModel!!.user_x
		params["user_y"] = orderDetailModel!!.user_y
		return params
	}

	/** 显示服务项目信息*/
	fun setServiceItemData() {
		try {
			GlideUtils.roundedPictureornersBorder(mContext, orderDetailModel?.item_detail?.cover, binding.inServiceItem.ivImage, 8)
			binding.inServiceItem.tvName.text = "${orderDetailModel?.item_detail?.item_name}${getString(R.string.text_cha_fuhao)}${orderDetailModel?.quantity}"
			binding.inServiceItem.tvTime.text = "${orderDetailModel?.item_detail?.duration}分钟"
			binding.inServiceItem.tvInAmount.text = StringUtils.Keep2DecimalPlaces3(orderDetailModel?.order_price)
		} catch (
			e: Exception) {
			e.printStackTrace()
		}
	}

}
