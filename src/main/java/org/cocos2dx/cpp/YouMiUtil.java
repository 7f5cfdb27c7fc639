/*
 * Sets up an ad and points-wall SDK, reads three online config values into static fields, and
 * gives the game static entry points. The display methods do not show anything directly. Each one
 * posts a Message to the Cocos2dx handler, with a `what` code (3 to 6) and a DialogMessage
 * payload. The static switches gate the ad posts, and the fetched download text is appended to the
 * share text. Points are awarded or spent through PointsManager. The payment setup credits 1000
 * points for each received order whose status is 1.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.umipay.android.GameParamInfo;
import net.umipay.android.UmiPaySDKManager;
import net.umipay.android.UmiPaymentInfo;
import net.umipay.android.UmipayOrderInfo;
import net.umipay.android.interfaces.InitCallbackListener;
import net.umipay.android.interfaces.OrderReceiverListener;
import net.youmi.android.AdManager;
import net.youmi.android.offers.OffersBrowserConfig;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;
import net.youmi.android.onlineconfig.OnlineConfigCallBack;
import net.youmi.android.spot.SpotManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHandler;

//在游戏中加入有米广告和积分墙相关代码
public class YouMiUtil {
	/**
	 * Starts at 1 (on) and stays there until the online value arrives, so showSpotAds posts
	 * messages before and without a successful fetch.
	 */
	public static int isYoumi = 1;// 积分墙开关
	/**
	 * The only thing that gates setYouMiAdView: when it is not 1, neither branch posts anything.
	 */
	public static int IsYouMiZX = 1;// 有米开关
	/**
	 * Stays empty until the config callback succeeds, so earlier shares carry only the fixed text.
	 */
	public static String YoumiDownload = "";

	// ---------------------------------------初始化有米函数----------------------------
	public static void initYouMi(final Context context) {
		// 初始化接口，应用启动的时候调用
		// 参数：appId, appSecret, 调试模式
		AdManager.getInstance(context).init("YOUR_APP_ID","YOUR_APP_SECRET", false);
		AdManager.getInstance(context).setEnableDebugLog(false);
		AdManager.getInstance(context).setUserDataCollect(true);
		// 调用 Offer 接口
		OffersManager.getInstance(context).onAppLaunch();
		// 自定义标题的文字--------设置积分墙
		OffersBrowserConfig.setBrowserTitleText("免费获取积分");
		// 加载插屏广告
		SpotManager.getInstance(context).loadSpotAds();
		// 设置插屏方向
		SpotManager.getInstance(context).setSpotOrientation(0);
		// 设置插屏广告请求超时时间为2秒
		SpotManager.getInstance(context).setSpotTimeout(2000);

		// 游戏有米开关
		AdManager.getInstance(context).asyncGetOnlineConfig("IsYouMiZX",new OnlineConfigCallBack() {
				@Override
				public void onGetOnlineConfigSuccessful(String key,String value) {
					// Integer.parseInt throws NumberFormatException if the config value is not
					// numeric, and then the switch keeps its old value.
					IsYouMiZX = Integer.parseInt(value);
				}
				@Override
				public void onGetOnlineConfigFailed(String key) {
				}
			});

		// 游戏积分墙开关
		AdManager.getInstance(context).asyncGetOnlineConfig("isYoumi",new OnlineConfigCallBack() {
				@Override
				public void onGetOnlineConfigSuccessful(String key,String value) {
					// After the switch updates, spot ads are loaded again and the 2-second timeout
					// is reapplied.
					isYoumi = Integer.parseInt(value);
					// 加载插屏广告
					SpotManager.getInstance(context).loadSpotAds();
					// 设置插屏广告请求超时时间为2秒
					SpotManager.getInstance(context).setSpotTimeout(2000);
				}
				@Override
				public void onGetOnlineConfigFailed(String key) {
				}
			});

		// 下载地址
		AdManager.getInstance(context).asyncGetOnlineConfig("YouMiDownload",new OnlineConfigCallBack() {
				@Override
				public void onGetOnlineConfigSuccessful(String key,String value) {
					// The label is stored along with the value, so sharePicture can append the
					// field as it is.
					YoumiDownload = "下载地址：" + value;

				}
				@Override
				public void onGetOnlineConfigFailed(String key) {
				}
			});
	}

	// ----------有米广告显示函数--------------------------
	public static void setYouMiAdView(int num) {
		// A positive num posts "1", and zero or negative posts "-1". Both use code 5.
		if (num > 0) {
			if (IsYouMiZX == 1) {
				Message msg = new Message();
				msg.what = 5;
				msg.obj = new Cocos2dxHandler.DialogMessage("", "1");
				Cocos2dxActivity.getCocos2dxHandler().sendMessage(msg);
			}
		} else {
			if (IsYouMiZX == 1) {
				Message msg = new Message();
				msg.what = 5;
				msg.obj = new Cocos2dxHandler.DialogMessage("", "-1");
				Cocos2dxActivity.getCocos2dxHandler().sendMessage(msg);
			}
		}
	}

	// --------------------------用于提示,Toast函数------------------------------
	public static void toastFuncturn(int toastType) {
		// A toastType outside 1 to 8 leaves this null, and a message is still posted with null
		// text.
		String toastMessage = null;
		if (toastType == 1) {
			toastMessage = "再按一次退出游戏！";
		} else if (toastType == 2) {
			toastMessage = "积分不足！！！";
		} else if (toastType == 3) {
			toastMessage = "最多只能后退3步！！！";
		} else if (toastType == 4) {
			toastMessage = "只能后退1步！！！";
		} else if (toastType == 5) {
			toastMessage = "消灭模式暂无帮助，谢谢！！！";
		} else if (toastType == 6) {
			toastMessage = "积分不足！！！您需要200积分来复活";
		} else if (toastType == 7) {
			toastMessage = "恭喜充值成功，感谢您对浪漫2048的支持！！！";
		} else if (toastType == 8) {
			toastMessage = "充值失败，谢谢支持！！！";
		}
		// Code 3 separates this post from the ad posts, which use 4, 5 and 6.
		Message msg = new Message();
		msg.what = 3;
		msg.obj = new Cocos2dxHandler.DialogMessage("", toastMessage);
		Cocos2dxActivity.getCocos2dxHandler().sendMessage(msg);
	}

	// -----------分享图片-----------------------
	public static void sharePicture(String picPath) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		File f = new File(picPath);
		// If the file is missing or is not a regular file, the intent is still sent. It carries no
		// stream and no MIME type, only the subject and text.
		if (f != null && f.exists() && f.isFile()) {
			intent.setType("image/*");
			Uri u = Uri.fromFile(f);
			intent.putExtra(Intent.EXTRA_STREAM, u);
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, "love2048");
		intent.putExtra(Intent.EXTRA_TEXT, "我在《2048浪漫版》中玩到了高分，求超越 →_→" + YoumiDownload);
		// Needed because startActivity is called on a Context that may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Cocos2dxActivity.getContext().startActivity(Intent.createChooser(intent, "分享《2048浪漫版》到···"));
	}

	// ------------------------------插屏广告------------
	public static void showAddInteardlView() {
		Message msg = new Message();
		msg.what = 4;
		msg.obj = new Cocos2dxHandler.DialogMessage("", "");
		Cocos2dxActivity.getCocos2dxHandler().sendMessage(msg);
	}

	/**
	 * type is sent as its decimal string: 2 becomes "2".
	 */
	public static void showSpotAds(final int type) {
		if (isYoumi == 1) {
			Message msg = new Message();
			msg.what = 6;
			msg.obj = new Cocos2dxHandler.DialogMessage("", type + "");
			Cocos2dxActivity.getCocos2dxHandler().sendMessage(msg);
		}
	}

	// ---------游戏积分------------------------------

	public static int getGameIntegral() {
		return PointsManager.getInstance(Cocos2dxActivity.getContext()).queryPoints();
	}

	/**
	 * The sign picks the call: 50 awards 50, and -200 spends 200. 0 falls to spendPoints(0).
	 */
	public static void setGameIntegral(int num) {
		if (num > 0) {
			PointsManager.getInstance(Cocos2dxActivity.getContext()).awardPoints(num);
		} else {
			PointsManager.getInstance(Cocos2dxActivity.getContext()).spendPoints(-num);
		}
	}

	// ------游戏内购----------------------------------------------------
	public static void initYouMiPay() {
		// 初始化参数
		GameParamInfo gameParamInfo = new GameParamInfo();
		// 设置应用在联运平台申请得到的appid和appsecret
		gameParamInfo.setAppId("YOUR_APP_ID");
		gameParamInfo.setAppSecret("YOUR_APP_SECRET");
		gameParamInfo.setSDKCallBack(true);
		// 1.初始化回调接口
		InitCallbackListener initListener = new InitCallbackListener() {
			public void onInitCallback(int statusCode, String msg) {
			}
		};
		// 2.订单领取回调
		OrderReceiverListener orderListener = new OrderReceiverListener() {
			// Only orders with status 1 are credited and returned. Orders with any other status,
			// and orders whose handling throws, are left out of the returned list. Each accepted
			// order adds 1000 points.
			public List onReceiveOrders(List newOrderList) {
				List doneOrderList = new ArrayList();// 用于存放处理过的入账订单
				for (Iterator iterator = newOrderList.iterator(); iterator.hasNext();) {
					UmipayOrderInfo order = (UmipayOrderInfo) iterator.next();
					try {
						// 处理成功入账的订单
						if (order.getStatus() == 1) {
							setGameIntegral(1000);
							doneOrderList.add(order);
						}
					} catch (Exception e) {
					}
				}
				// 返回已处理的订单
				return doneOrderList;
			}
		};
		UmiPaySDKManager.initSDK(Cocos2dxActivity.getContext(), gameParamInfo, initListener, orderListener);
	}

	/**
	 * A fixed payment of 2 is described as 1000 points, which matches the amount credited in
	 * onReceiveOrders.
	 */
	public static void showPayView() {
		UmiPaymentInfo upInfo = new UmiPaymentInfo();
		upInfo.setServiceType(1);
		upInfo.setPayMoney(2);
		upInfo.setDesc("1000积分");
		// 显示充值界面
		UmiPaySDKManager.showPayView(Cocos2dxActivity.getContext(), upInfo);
		System.out.println("显示充值");
	}
}
