// Stand-in for the app's backend (the hosts in com.garvino.network.ApiService), written from the app's
// service interfaces in com.garvino.network.service; it runs on a desktop JVM, not in the app.
package com.garvino.standin;

import com.dorberel.base.utils.AESUtil;
import com.garvino.network.BaseType;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 后端替身：HTTP 服务只听本机回环地址。
 * <p>
 * 数据文件：请求路径去掉首尾的 "/"，其余 "/" 换成 "_"，加 ".json"，放在数据目录里，
 * 例如 /main/main/get-banner-list -> main_main_get-banner-list.json。文件内容是 BaseType.result 的 JSON，
 * 回答时包进 {"code":600,"msg":"success","result":...}；没有文件的路径回答同样的成功外层，result 是不带 data 的空对象
 * （改动类请求都是这样回答成功）。
 * <p>
 * 分页：请求带 page（从 1 起）和 size / page_size / limit 时，顶层数组，或顶层对象的 data、list 数组，只回答那一页。
 * <p>
 * 时钟：main/main/init 的 result.data.sys_time 填成本机当前秒数（App 用它算与服务器的时差）。
 * <p>
 * 加密：user/user/get-user-detail 的 result.data 在文件里是明文对象，回答前用 AESUtil 按 App 解密的 key/iv 加密成字符串。
 * <p>
 * 存储上传：对 "/" 的 multipart 表单请求（UploadImageUtils 的七牛表单上传，字段 token、key、file）把文件存到
 * 数据目录的 uploads/&lt;key&gt;，回答 {"key":..., "hash":文件的 SHA-1}，不包外层；token 为空时回答 401 和 error。
 * <p>
 * 每个请求（方法、路径、表单字段、App 的请求头）作为一行 JSON 追加到数据目录的 requests.log。
 * <p>
 * 用法：java com.garvino.standin.ApiStandIn PORT DATA_DIR [CHAT_PORT]；App 的 DEV 环境走系统代理，
 * 把 http.proxyHost=localhost、http.proxyPort=PORT 设给 App 所在的 JVM 即可指向这里。
 * AESUtil 用 android.util.Base64，所以类路径上要有 Android 的实现（Robolectric 的 android-all）。
 */
public class ApiStandIn {

    private static final String INIT_PATH = "main/main/init";
    private static final String ENCRYPTED_PATH = "user/user/get-user-detail";
    /**
     * BuyDataModelFrag、GrowthCenterFrag、UserInfoFrag 解密 get-user-detail 用的 key/iv
     */
    private static final String AES_KEY = "YOUR_AES_KEY";
    private static final String AES_IV = "1234567887654321";
    private static final String[] SIZE_FIELDS = {"size", "page_size", "limit"};
    private static final String[] PAGED_MEMBERS = {"data", "list"};
    private static final String[] APP_HEADERS = {"token", "version", "platform", "platform-name", "device-id", "timeStr", "sign"};

    private final HttpServer server;
    private final File dataDir;
    private final Gson gson = new Gson();

    private ApiStandIn(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ApiStandIn PORT DATA_DIR [CHAT_PORT]");
            System.exit(2);
        }
        ApiStandIn api = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("api stand-in on port " + api.getPort() + ", data " + args[1]);
        if (args.length > 2) {
            ChatRoomStandIn chat = ChatRoomStandIn.start(Integer.parseInt(args[2]));
            System.out.println("chat room stand-in on port " + chat.getPort());
        }
    }

    /**
     * 启动并立即返回；port 为 0 时由系统挑选端口，见 getPort()
     */
    public static ApiStandIn start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final ApiStandIn standIn = new ApiStandIn(server, dataDir);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                standIn.handle(exchange);
            }
        });
        server.start();
        return standIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            readForm(exchange, form, files);
            log(exchange, path, form);
            if (!files.isEmpty() && trimSlashes(path).isEmpty()) {
                store(exchange, form, files);
                return;
            }

            BaseType<JsonElement> envelope = new BaseType<>();
            envelope.setCode(BaseType.CODE_SUCCESS);
            envelope.setMsg("success");
            envelope.setResult(answer(path, form));
            reply(exchange, 200, gson.toJson(envelope));
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private void store(HttpExchange exchange, Map<String, String> form, Map<String, byte[]> files) throws IOException {
        JsonObject answer = new JsonObject();
        String key = form.get("key");
        // Any non-empty token is accepted here, whereas Qiniu verifies the upload token's
        // signature and expiry; a missing key is refused here, where Qiniu would store the file
        // under a key of its own.
        if (form.get("token") == null || form.get("token").isEmpty() || key == null || key.isEmpty()) {
            answer.addProperty("error", "bad token or key");
            reply(exchange, 401, answer.toString());
            return;
        }
        // The first file part is stored whatever its field name, whereas Qiniu's form upload reads
        // the file only from the field named file.
        byte[] content = files.values().iterator().next();
        File file = new File(new File(dataDir, "uploads"), key);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        StringBuilder hash = new StringBuilder();
        try {
            // The hash is the lowercase hex SHA-1 of the content, unlike Qiniu, whose upload
            // answer carries its etag, a URL-safe Base64 string built from SHA-1.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(content)) {
                hash.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        answer.addProperty("key", key);
        answer.addProperty("hash", hash.toString());
        reply(exchange, 200, answer.toString());
    }

    private JsonElement answer(String path, Map<String, String> form) throws IOException {
        String name = trimSlashes(path);
        File file = new File(dataDir, name.replace('/', '_') + ".json");
        if (name.isEmpty() || !file.isFile()) {
            return new JsonObject();
        }
        JsonElement result = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        page(result, form);
        JsonElement data = result.isJsonObject() ? result.getAsJsonObject().get("data") : null;
        if (INIT_PATH.equals(name) && data != null && data.isJsonObject()) {
            data.getAsJsonObject().addProperty("sys_time", System.currentTimeMillis() / 1000);
        }
        if (ENCRYPTED_PATH.equals(name) && data != null && !data.isJsonPrimitive()) {
            result.getAsJsonObject().addProperty("data", AESUtil.encrypt(gson.toJson(data), AES_KEY, AES_IV));
        }
        return result;
    }

    private static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') start++;
        while (end > start && path.charAt(end - 1) == '/') end--;
        return path.substring(start, end);
    }

    private static void page(JsonElement result, Map<String, String> form) {
        int page = parseInt(form.get("page"));
        int size = 0;
        for (String field : SIZE_FIELDS) {
            if (form.containsKey(field)) {
                size = parseInt(form.get(field));
                break;
            }
        }
        if (!form.containsKey("page") || size <= 0) {
            return;
        }
        int from = (Math.max(page, 1) - 1) * size;
        if (result.isJsonArray()) {
            slice(result.getAsJsonArray(), from, size);
        } else if (result.isJsonObject()) {
            for (String member : PAGED_MEMBERS) {
                JsonElement list = result.getAsJsonObject().get(member);
                if (list != null && list.isJsonArray()) {
                    slice(list.getAsJsonArray(), from, size);
                }
            }
        }
    }

    /**
     * 原地只留下 [from, from + size)
     */
    private static void slice(JsonArray array, int from, int size) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (i < from || i >= from + size) {
                array.remove(i);
            }
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 查询串、application/x-www-form-urlencoded 请求体里的字段，以及 multipart/form-data 的文字字段和文件
     */
    private static void readForm(HttpExchange exchange, Map<String, String> form, Map<String, byte[]> files) throws IOException {
        parseFields(exchange.getRequestURI().getRawQuery(), form);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            body.write(buffer, 0, n);
        }
        if (contentType != null && contentType.contains("application/x-www-form-urlencoded")) {
            parseFields(new String(body.toByteArray(), StandardCharsets.UTF_8), form);
        } else if (contentType != null && contentType.contains("multipart/form-data") && contentType.contains("boundary=")) {
            parseParts(body.toByteArray(), contentType.substring(contentType.indexOf("boundary=") + 9), form, files);
        }
    }

    /**
     * 按 boundary 切开各段；有 filename 的段是文件，其余是文字字段
     */
    private static void parseParts(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        // ISO-8859-1 一个字节一个字符，切开后字节原样不变
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                files.put(name.group(1), content);
            } else {
                form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseFields(String raw, Map<String, String> form) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private synchronized void log(HttpExchange exchange, String path, Map<String, String> form) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        for (String header : APP_HEADERS) {
            String value = exchange.getRequestHeaders().getFirst(header);
            if (value != null) {
                headers.put(header, value);
            }
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("method", exchange.getRequestMethod());
        line.put("path", path);
        line.put("form", form);
        line.put("headers", headers);
        Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dataDir, "requests.log"), true), StandardCharsets.UTF_8);
        try {
            writer.write(gson.toJson(line) + "\n");
        } finally {
            writer.close();
        }
    }
}
