/*
 * Keeps one shared WebSocket chat connection and turns incoming JSON frames into EventBus events.
 * Callers go through getInstance, then init or connet. connet builds the client once, starts a
 * 10-second loop that reconnects a closed client, and opens the socket on a background thread
 * before notifying OnCallback. The anonymous client built in connet parses each message with Gson
 * and posts a ChatMessageEvent for room-update and send-message events. closeConnect drops the
 * client, so a later connet builds a fresh one for the URL it is given.
 */
package com.garvino.moudle.match.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dorberel.base.entity.even.ChatMessageEvent;
import com.dorberel.base.entity.match.ChatMessageEntity;
import com.dorberel.base.utils.task.TaskHelper;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketChatUtils {

    private JWebSocketClient client;

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static WebSocketChatUtils webSocketUtil;

    private OnCallback onCallback;

    /**
     * 心跳频率 10秒一次
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the singleton;
     * reconnectWs removes heartBeatRunnable from this handler.
     */
    private Handler mHandler = new Handler();

    private Context appContext;

    public static WebSocketChatUtils getInstance() {
        if (webSocketUtil == null)
            webSocketUtil = new WebSocketChatUtils();
        return webSocketUtil;
    }

    public void init(Context context, String url) {
        appContext = context;
        connet(url);
    }


    /**
     * 获取当前的连接客户端
     */
    public JWebSocketClient getClient() {
        return client;
    }


    /**
     * 初始化websocket连接
     */
    public void connet(final String url) {
        // The client is only built when none exists, so a second connet call with another URL
        // keeps the old client and URI until closeConnect clears it.
        if (client == null)
            client = new JWebSocketClient(URI.create(url)) {
                // Overrides the logging-only onMessage of JWebSocketClient; empty frames are
                // dropped before Gson parses the rest into a ChatMessageEntity, and entities
                // without data are dropped after parsing.
                @Override
                public void onMessage(final String message) {
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    final ChatMessageEntity entity = new Gson().fromJson(message, ChatMessageEntity.class);
                    if (entity == null || entity.getData() == null)
                        return;

                    // A missing event becomes "", which matches no case, so such a message is
                    // dropped without any event being posted.
                    String event = TextUtils.isEmpty(entity.getEvent()) ? "" : entity.getEvent();
                    switch (event) {
                        case "ACK_ROOM_UPDATE":
                            // Room updates are marked with item type 1 and sent or received chat
                            // messages with type 0, so receivers can tell the two apart from the
                            // posted entity.
                            entity.setItemType(1);
                            TaskHelper.post(new Runnable() {
                                public void run() {
                                    EventBus.getDefault().post(new ChatMessageEvent(entity));
                                }
                            });
                            break;
                        case "ACK_SEND_MSG":
                        case "REQ_SEND_MSG":
                            entity.setItemType(0);
                            TaskHelper.post(new Runnable() {
                                public void run() {
                                    EventBus.getDefault().post(new ChatMessageEvent(entity));
                                }
                            });
                            break;
                    }
                }
            };

        // Each connet call starts another self-rescheduling check loop through postDelayed, on top
        // of any loop already running.
        postDelayed();

        if (client != null && !client.isOpen()) {
            // The blocking connect and reconnect calls run on a new thread, so connet returns
            // without waiting for the handshake.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (client.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                        try {
                            client.connectBlocking();
                        } catch (Exception e) {
                        }
                    } else if (client.getReadyState().equals(ReadyState.CLOSING) || client.getReadyState().equals(ReadyState.CLOSED)) {
                        try {
                            client.reconnectBlocking();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            client.connectBlocking();
                        } catch (Exception e) {
                        }
                    }
                    // Runs after the blocking attempt returns, whether or not it succeeded, and on
                    // the background thread rather than the caller's thread.
                    if (onCallback != null)
                        onCallback.onConnetFinish();
                }
            }).start();

        }
    }

    private void postDelayed(){
        // The task re-posts itself after every run, so the closed-client check repeats every
        // HEART_BEAT_RATE (10,000 ms) for as long as TaskHelper keeps running posted tasks.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (client != null && client.isClosed())
                    reconnectWs();
                postDelayed();
            }
        }, HEART_BEAT_RATE);
    }

    /**
     * 开启重连
     */
    public void reconnectWs() {
        // Cancels any pending heartBeatRunnable on mHandler, then runs reconnectBlocking on a
        // fresh thread; client must be non-null when this is called.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * 心跳检测
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                }
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };


    /**
     * 关闭连接
     */
    public void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block clears client even when close throws, so the next connet creates a
            // new client instead of reusing a closed one.
            client = null;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onConnetFinish();
    }

    /**
     * Non-static inner class whose callbacks only log; real message handling comes from the
     * anonymous subclass built in connet.
     */
    public class JWebSocketClient extends WebSocketClient {
        public JWebSocketClient(URI serverUri) {
            // Draft_6455 selects the standard RFC 6455 WebSocket protocol for the handshake and
            // framing.
            super(serverUri, new Draft_6455());
        }

        @Override
        public void onOpen(ServerHandshake handshakeData) {
            Log.e("aaJWebSocketClient", "onOpen()");
        }

        @Override
        public void onMessage(String message) {
            Log.e("aaJWebSocketClient", "onMessage()");
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Log.e("aaJWebSocketClient", "onClose()");
        }

        @Override
        public void onError(Exception ex) {
            Log.e("aaJWebSocketClient", "onError()");
        }
    }

    public enum ReadyState {
        NOT_YET_CONNECTED, OPEN, CLOSING, CLOSED;
    }


}
