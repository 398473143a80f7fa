/*
 * Keeps a socket.io connection over WebSocket, subscribes to tags scoped to the current chain and
 * shop, and routes each pushed "listener" event either to a refresh hook or into mediaBufferQueue.
 * The instance initializer builds the socket before onCreate runs. onCreate then calls initSocket,
 * which fills subscribeTagMap and the tag-to-type map, registers every listener and only then
 * connects. The connect listener reads subscribeTagMap, so the map must be filled before connect.
 * List payloads are parsed on the socket thread and handed to empty hooks on the UI thread for
 * subclasses to override, and onDestroy removes all listeners and disconnects.
 */
package com.fentalio.screen.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.v2.Clock;
import com.fentalio.screen.bean.v2.Room;
import com.fentalio.screen.bean.v2.SocketMsg;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.utils.BusinessUtil;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.LogUtils;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.WebSocket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * socket.io 基础页面：订阅推送标签并分发收到的消息
 */
public class SocketActivity extends BaseActivity {

	private static final String SOCKET_TAG = "socket.io : ";

	/**
	 * Stays null when the URL cannot be parsed; in that case the outer catch in initSocket logs
	 * the exception from the first call on it.
	 */
	private Socket mSocket;

	/**
	 * Holds a single key, "subscribes", mapped to the tag list; the whole map is the payload of
	 * the "subscribe" emit.
	 */
	private Map<String, Object> subscribeTagMap;

	{//Simple Socket
		try {
			IO.Options options = new IO.Options();
			options.path = "/socket.io";
			// Only the WebSocket transport is listed, so the client does not start with HTTP
			// long-polling.
			options.transports = new String[]{WebSocket.NAME};
			// The server address comes from the screen.socket.url system property, with a built-in
			// default when that property is unset.
			mSocket = IO.socket(System.getProperty("screen.socket.url", "https://ws.screen-service.example"), options);
		} catch (URISyntaxException e) {
			LogUtils.e("URISyntaxException", e);
		}
		subscribeTagMap = new HashMap<>(16);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSocket();
	}

	/**
	 * Runs on the socket thread and posts its work to the UI thread. It subscribes only when the
	 * connect event carries no arguments, and every connect event that passes this check sends the
	 * same subscription again.
	 */
	private Emitter.Listener onConnectListener = new Emitter.Listener() {
		//连接成功
		@Override
		public void call(Object... args) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					LogUtils.i(SOCKET_TAG + "connect回调");
					LogUtils.i(SOCKET_TAG + mSocket.id());
					if (args.length <= 0) {
						//握手成功后订阅
						LogUtils.i(SOCKET_TAG + JSON.toJSONString(subscribeTagMap));
						// JSON.toJSON turns the map into an object of the form
						// {"subscribes":[...]}; the ack callback only logs what the server
						// replies.
						mSocket.emit("subscribe", JSON.toJSON(subscribeTagMap), new Ack() {
							@Override
							public void call(Object... args) {
								LogUtils.i(SOCKET_TAG + " 订阅成功, args.length " + args.length);
								printSocketArgs(args);
							}
						});
					}
				}
			});
		}
	};
	/**
	 * Only logs; this class does not retry or reset anything on a connection error.
	 */
	private Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
		@Override
		public void call(Object... args) {
			LogUtils.i(SOCKET_TAG + "connect_error回调");
			printSocketArgs(args);
		}
	};
	private Emitter.Listener onDisconnectListener = new Emitter.Listener() {
		@Override
		public void call(Object... args) {
			LogUtils.i(SOCKET_TAG + "disconnect回调");
			printSocketArgs(args);
		}
	};

	/**
	 * Null or empty args log nothing; otherwise each argument is logged at error level through its
	 * toString.
	 */
	private void printSocketArgs(Object... args) {
		if (args != null && args.length > 0) {
			for (Object arg : args) {
				LogUtils.e("socket.io : " + arg);
			}
		}
	}

	private void initSocket() {
		List<String> tags = new ArrayList<>();
		final String customerCode = AppGlobalData.custId;
		// Each tag is the customer code, then the shop id, then a suffix. For custId "C1" and
		// shopId "S2" this gives "C1|S2|roomPage", while tags built with a colon give
		// "C1|S2:minorService", so both separators must match exactly what the server publishes.
		final String shopId = AppGlobalData.shopId;
		//"roomPage" 房间界面
		final String roomPage = customerCode + "|" + shopId + "|roomPage";
		//"clockPage" 钟
		final String clockPage = customerCode + "|" + shopId + "|clockPage";
		//"startWork" 上钟
		final String startWork = customerCode + "|" + shopId + "|startWork";
		//"changeRoom" 换房成功的推送
		final String changeRoom = customerCode + "|" + shopId + ":changeRoom";

		//"bigscreen:startWork"
		final String startWorkBigScreen = customerCode + "|" + shopId + "|bigscreen:startWork";
		//"bigscreen:finishWork"
		final String finishWork = customerCode + "|" + shopId + "|bigscreen:finishWork";
		//"bigscreen:cancelWork"
		final String cancelWork = customerCode + "|" + shopId + "|bigscreen:cancelWork";
		//"bigscreen:extraWork" 加钟
		final String extraWork = customerCode + "|" + shopId + "|bigscreen:extraWork";
		//"addAppointment" 添加预约
		final String addAppointment = customerCode + "|" + shopId + "|addAppointment";
		//"cancelAppointment" 取消预约
		final String cancelAppointment = customerCode + "|" + shopId + "|cancelAppointment";
		//消费推送
		final String productService = customerCode + "|" + shopId + ":productService";
		final String minorService = customerCode + "|" + shopId + ":minorService";
		//收银提醒
		final String moneyReceipt = customerCode + "|" + shopId + ":moneyReceipt";
		//结账
		final String roomPayService = customerCode + "|" + shopId + ":roomPayService";
		final String incleanRoom = customerCode + "|" + shopId + ":incleanRoom";
		//空房
		final String vacancyService = customerCode + "|" + shopId + ":vacancyService";
		final String incleanMinor = customerCode + "|" + shopId + ":incleanMinor";

		//"realtime:room" 房间实时刷新
		final String room = customerCode + "|" + shopId + ":realtime:room";

		//turnOffAllBell
		final String turnOffAllBell = customerCode + "|" + shopId + ":turnOffAllBell";
		//预警消息
		final String warn = customerCode + "|" + shopId + ":warn";

		// Supplies a default type for messages that arrive without one; tags with no entry here,
		// such as startWork or minorService, leave the type null.
		final Map<String, String> msgTypeMap;
		{
			// These five tags are subscribed in both modes.
			tags.add(clockPage);
			tags.add(addAppointment);
			tags.add(cancelAppointment);
			tags.add(minorService);
			tags.add(cancelWork);

			// When hallFlag is true, 11 more tags are added, for 16 in total; otherwise 4 are
			// added, for 9 in total.
			if (hallFlag) {
				tags.add(roomPage);
				tags.add(startWorkBigScreen);
				tags.add(finishWork);
				tags.add(extraWork);
				tags.add(productService);
				tags.add(moneyReceipt);
				tags.add(roomPayService);
				tags.add(vacancyService);

				tags.add(room);
				tags.add(turnOffAllBell);

				tags.add(changeRoom);
			} else {
				tags.add(startWork);
				tags.add(incleanRoom);
				tags.add(incleanMinor);
				tags.add(warn);
			}
		}
		// Must be filled before connect, because the connect listener sends this map.
		subscribeTagMap.put("subscribes", tags);

		//消息标签对应的默认消息类型
		{
			msgTypeMap = new HashMap<>();
			msgTypeMap.put(startWorkBigScreen, "bigScreenStartWork");
			msgTypeMap.put(finishWork, "bigScreenFinishWork");
			msgTypeMap.put(cancelWork, "bigScreenCancelWork");
			msgTypeMap.put(extraWork, "bigScreenExtraWork");
			msgTypeMap.put(changeRoom, "televisionChangeRoom");
			msgTypeMap.put(addAppointment, "addAppointment");
			msgTypeMap.put(cancelAppointment, "cancelAppointment");
			msgTypeMap.put(productService, "productService");
			msgTypeMap.put(moneyReceipt, "moneyReceipt");
			msgTypeMap.put(roomPayService, "roomPayService");
			msgTypeMap.put(vacancyService, "vacancyService");
			msgTypeMap.put(warn, "warn");
		}

		try {
			// Listeners are registered before connect so that no early event arrives without a
			// handler.
			mSocket.on(Socket.EVENT_CONNECT, onConnectListener);
			mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener);
			mSocket.on(Socket.EVENT_DISCONNECT, onDisconnectListener);

			//处理订阅的推送消息
			mSocket.on("listener", new Emitter.Listener() {
				private boolean isClockMsg(String tag) {
					return startWorkBigScreen.equals(tag) || finishWork.equals(tag) || cancelWork.equals(tag) || extraWork.equals(tag);
				}

				private boolean isAppointMsg(String tag) {
					return addAppointment.equals(tag) || cancelAppointment.equals(tag);
				}

				@Override
				public void call(Object... args) {
					// args[0] is the tag and args[1] is a JSON string; a value of the wrong type
					// fails the cast and ends in the catch below.
					if (args.length <= 0) {
						return;
					}
					try {
						String tag = (String) args[0];
						String data = args.length >= 2 ? (String) args[1] : null;
						LogUtils.i(SOCKET_TAG + " listener tag : " + args[0]);
						LogUtils.i(SOCKET_TAG + " listener data: " + data);
						// An event that carries only a tag is logged and then dropped.
						if (args.length >= 2) {
							JSONObject obj = JSON.parseObject(data);
							// fastjson returns null for null or empty text, so such payloads are
							// ignored.
							if (obj == null) {
								return;
							}
							// The list is parsed here on the socket thread; only the hook call
							// runs on the UI thread. A missing "roomList" key throws inside the
							// try and drops the event.
							if (roomPage.equals(tag)) {
								final List<Room> list = JSON.parseArray(obj.getJSONArray("roomList").toString(), Room.class);
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										onRoomRefresh(list);
									}
								});
							} else if (incleanRoom.equals(tag)) {
								if (obj != null) {
									final List<Room> list = JSON.parseArray(obj.getJSONArray("list").toString(), Room.class);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											onInCleanRoomRefresh(list);
										}
									});
								}
							} else if(turnOffAllBell.equals(tag)) {

								// The payload content is not read; receiving the tag alone
								// triggers the argument-free room refresh.
								if (obj != null) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											onRoomRefresh();
										}
									});
								}

							} else if (room.equals(tag)) {
								//房间刷新时信息传递
								if (obj != null) {
									final List<Room> list = JSON.parseArray(obj.getJSONArray("list").toString(), Room.class);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											onRoomRefreshPartly(list);
										}
									});
								}
							} else if (incleanMinor.equals(tag)) {
								if (obj != null) {
									final List<PushMsg> list = JSON.parseArray(obj.getJSONArray("list").toString(), PushMsg.class);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											onInCleanMinorRefresh(list);
										}
									});
								}
							} else if (clockPage.equals(tag)) {
								//钟刷新消息传递
								final JSONObject objMap = obj.getJSONObject("clockMap");
								// When "clockMap" is absent, nothing is refreshed.
								if (objMap != null) {
									final List<Clock> list = JSON.parseArray(objMap.getJSONArray("clockList").toString(), Clock.class);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// Filtering runs on the UI thread before the list
											// reaches the hook.
											BusinessUtil.filterFakeEmp(list);
											onClockRefresh(list);
										}
									});
								}
							} else if (startWork.equals(tag) || changeRoom.equals(tag) || isClockMsg(tag) || isAppointMsg(tag)
									|| productService.equals(tag) || moneyReceipt.equals(tag) || roomPayService.equals(tag)
									|| minorService.equals(tag) || vacancyService.equals(tag) || warn.equals(tag)) {
								LogUtils.i(SOCKET_TAG + " data : " + data);
								//播报文字生成
								PushMsg pushMsg = null;
								// These three tags carry a SocketMsg that is copied field by
								// field, and each technician_* field wins when it is non-empty.
								// For example, an empty technician_r_code with r_code "R7" yields
								// R_code "R7". An empty message leaves pushMsg null, so the event
								// is dropped below.
								if (changeRoom.equals(tag) || productService.equals(tag) || moneyReceipt.equals(tag)) {
									SocketMsg socketMsg = JSON.parseObject(data, SocketMsg.class);
									if (socketMsg != null && CommonUtil.isNotNull(socketMsg.getMessage())) {
										pushMsg = new PushMsg();
										pushMsg.setText(socketMsg.getMessage());
										pushMsg.setC_code(socketMsg.getC_code());
										pushMsg.setShop_id(socketMsg.getShop_id());
										if (CommonUtil.isNotNull(socketMsg.getTechnician_r_code())) {
											pushMsg.setR_code(socketMsg.getTechnician_r_code());
										} else {
											pushMsg.setR_code(socketMsg.getR_code());
										}
										if (CommonUtil.isNotNull(socketMsg.getTechnician_emp_id())) {
											pushMsg.setEmp_id(socketMsg.getTechnician_emp_id());
										}
										if (CommonUtil.isNotNull(socketMsg.getTechnician_e_code())) {
											pushMsg.setE_code(socketMsg.getTechnician_e_code());
										}
										if (CommonUtil.isNotNull(socketMsg.getTechnician_d_code())) {
											pushMsg.setD_code(socketMsg.getTechnician_d_code());
										}
									}
								} else {
									// Every other announcement tag is parsed straight into
									// PushMsg.
									pushMsg = JSON.parseObject(data, PushMsg.class);
								}
								LogUtils.i(SOCKET_TAG + " pushMsg : " + JSON.toJSONString(pushMsg));
								if (pushMsg == null) {
									return;
								}
								if (pushMsg.getDate() == null) {
									pushMsg.setDate(new Date());
								}
								// Falls back to the top-level "message" field of the raw payload.
								if (CommonUtil.isNull(pushMsg.getText())) {
									pushMsg.setText(JSON.parseObject(data).getString("message"));
								}
								if (CommonUtil.isNull(pushMsg.getType())) {
									// For example, the warn tag maps to type "warn", which sends
									// the message to onWarn below instead of the queue.
									pushMsg.setType(msgTypeMap.get(tag));
								}
								// Checked after the message is built: while the page is not in
								// front, messages are neither buffered nor announced.
								if (!isFront) {
									LogUtils.w(SOCKET_TAG + "pushMsg: 页面没有显示，不缓冲消息，也不播报消息");
									return;
								}

								// An empty c_code or shop_id passes this check; only a non-empty
								// value that differs from the global one rejects the message. The
								// chain is checked first, then the shop, then the type.
								if (CommonUtil.isNotNull(pushMsg.getC_code()) && !pushMsg.getC_code().equals(AppGlobalData.custId)) {
									LogUtils.w(SOCKET_TAG + " pushMsg : 不是本连锁消息");
									return;
								} else if (CommonUtil.isNotNull(pushMsg.getShop_id()) && !pushMsg.getShop_id().equals(AppGlobalData.shopId)) {
									LogUtils.w(SOCKET_TAG + " pushMsg : 不是本门店消息");
									return;
								} else if ("warn".equals(pushMsg.getType())) {
									// Called on the socket thread rather than the UI thread, and
									// the message never enters the queue.
									onWarn(pushMsg);
									return;
								}
								//缓存超过100条时不再加入新消息
								{
									LogUtils.e("mediaBufferQueue.size before: " + mediaBufferQueue.size());
									// The check runs before the add, so with 100 entries the 101st
									// is still accepted; from 101 onward new messages are dropped.
									if (mediaBufferQueue.size() > 100) {
										LogUtils.e("mediaBufferQueue.size 大于设置的缓存最大数（100）");
										return;
									}
									mediaBufferQueue.add(pushMsg);
									LogUtils.e("mediaBufferQueue.size after: " + mediaBufferQueue.size());
								}
							}
						}
					} catch (Exception e) {
						// An exception drops only the current event; the listener stays registered
						// for later ones.
						e.printStackTrace();
						LogUtils.e("initSocket", e);
					}
				}
			});

			// Connecting is asynchronous; subscribing happens later, in the connect listener.
			mSocket.connect();
		} catch (Exception e) {
			LogUtils.e("initSocket", e);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// off() runs before disconnect, so the disconnect listener is already removed and does not
		// log this shutdown.
		if (mSocket != null) {
			//关闭连接时移除所有的监听事件
			mSocket.off();
			mSocket.disconnect();
		}
	}

	@Override
	public void initView() {

	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Receives the parsed roomList on the UI thread; subclasses override it.
	 */
	public void onRoomRefresh(final List<Room> list) {

	}

	/**
	 * Invoked on the socket thread with a message that already passed the chain and shop checks.
	 */
	public void onWarn(final PushMsg pushMsg) {

	}

	public void onClockRefresh(List<Clock> list) {

	}

	/**
	 * Triggered on the UI thread by the turnOffAllBell tag, without a payload.
	 */
	public void onRoomRefresh() {

	}

	public void onInCleanRoomRefresh(final List<Room> list) {

	}

	/**
	 * Receives the "list" of the realtime room tag on the UI thread.
	 */
	public void onRoomRefreshPartly(final List<Room> list) {

	}

	public void onInCleanMinorRefresh(final List<PushMsg> list) {

	}
}
