// Stand-in for the app's chat-room server (the ws_url that user/chatsys/get-ws-url hands out), written
// from com.garvino.moudle.match.util.WebSocketChatUtils and FootballDetailChatFrag; it runs on a desktop JVM.
package com.garvino.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 聊天室替身，只听本机回环地址。消息格式 {"event":..., "data":{...}}：
 * REQ_JOIN_ROOM 把连接放进 data.room_number 的房间，并向全房间发 ACK_ROOM_UPDATE（data 加 type "ADD"）；
 * REQ_SEND_MSG 以 ACK_SEND_MSG 原样转给同房间的每个连接（发送者也收到）。
 */
public class ChatRoomStandIn extends WebSocketServer {

    private static final String ROOM_FIELD = "room_number";

    private final CountDownLatch started = new CountDownLatch(1);
    private Exception failure;

    private ChatRoomStandIn(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
    }

    /**
     * 开始监听后返回；port 为 0 时由系统挑选端口，见 getPort()
     */
    public static ChatRoomStandIn start(int port) throws IOException, InterruptedException {
        ChatRoomStandIn server = new ChatRoomStandIn(port);
        server.start();
        server.started.await();
        if (server.failure != null) {
            throw new IOException("chat room stand-in did not start", server.failure);
        }
        return server;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject frame;
        try {
            frame = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        JsonElement event = frame.get("event");
        JsonElement data = frame.get("data");
        if (event == null || data == null || !data.isJsonObject()) {
            return;
        }
        JsonObject body = data.getAsJsonObject();
        if ("REQ_JOIN_ROOM".equals(event.getAsString())) {
            conn.setAttachment(body.has(ROOM_FIELD) ? body.get(ROOM_FIELD).getAsString() : "");
            body.addProperty("type", "ADD");
            sendToRoom(conn, "ACK_ROOM_UPDATE", body);
        } else if ("REQ_SEND_MSG".equals(event.getAsString())) {
            if (conn.getAttachment() == null && body.has(ROOM_FIELD)) {
                conn.setAttachment(body.get(ROOM_FIELD).getAsString());
            }
            sendToRoom(conn, "ACK_SEND_MSG", body);
        }
    }

    private void sendToRoom(WebSocket from, String event, JsonObject data) {
        Object room = from.getAttachment();
        if (room == null) {
            return;
        }
        JsonObject frame = new JsonObject();
        frame.addProperty("event", event);
        frame.add("data", data);
        List<WebSocket> members = new ArrayList<>();
        for (WebSocket conn : getConnections()) {
            if (room.equals(conn.getAttachment())) {
                members.add(conn);
            }
        }
        broadcast(frame.toString(), members);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        // conn 为 null 是服务本身的错误，例如端口被占用
        if (conn == null) {
            failure = ex;
            started.countDown();
        } else {
            ex.printStackTrace();
        }
    }
}
