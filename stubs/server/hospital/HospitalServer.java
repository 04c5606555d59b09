/*
 * Stand-in for the hospital's API server, which can't be had here: plain Java on the JDK's HTTP
 * server. It answers POST /api, whose form field requestData holds the app's JSON
 * ({api_name, params, app_id, app_key, session_id, ...}), from the sample records in data/
 * beside it (one file a table, data/<table>.json), with real paging (page_no, page_size), keyword search, lookup by id and by parent id,
 * and keeps what the app writes. Replies are {return_code (0 = ok), return_msg, page_count,
 * return_params}. GET /files/<name> serves the files beside it (banner pictures, the new build).
 * The tests and Launch start it in-process on the port that res/raw/lanrelor_config.properties
 * names; start() drops what was written, so each start begins from the sample records.
 * The apis of each area are registered by its own class beside this one (CoreApis, ...).
 */
package hospital;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public final class HospitalServer {

    public static final int PORT = 18089;
    private static final String KEY = "hospital.server";

    /** One api: its params in, return_params out; a Refused becomes an error reply. */
    public interface Api {
        JSONObject handle(HospitalServer server, JSONObject params) throws Exception;
    }

    public static final class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    private static final Map<String, Api> APIS = new HashMap<>();
    private static HospitalServer instance;

    /** The tables read so far, with what the app wrote, by name. */
    private final Map<String, Object> data = new HashMap<>();
    private final HttpServer http;
    private int pageCount;
    private String session;

    static {
        CoreApis.register(APIS);
        DiseaseMedicineApis.register(APIS);
        FirstAidAssayVaccineApis.register(APIS);
        ExtApis.register(APIS);
        UserApis.register(APIS);
        RegisterApis.register(APIS);
        ReportApis.register(APIS);
        HospitalApis.register(APIS);
        ArticleSymptomApis.register(APIS);
    }

    private HospitalServer() throws IOException {
        HttpServer old = (HttpServer) System.getProperties().get(KEY);
        if (old != null) old.stop(0);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/api", this::api);
        http.createContext("/files/", this::file);
        http.start();
        System.getProperties().put(KEY, http);
    }

    /** Starts the server, or restarts it with fresh data. */
    public static synchronized HospitalServer start() throws IOException {
        instance = new HospitalServer();
        return instance;
    }

    public static HospitalServer get() {
        return instance;
    }

    /** The records of a table, read from data/<name>.json on first use (empty when there is none). */
    public synchronized JSONArray table(String name) {
        return (JSONArray) read(name, "[]");
    }

    /** A table that is one record, such as the current version. */
    public synchronized JSONObject record(String name) {
        return (JSONObject) read(name, "{}");
    }

    private Object read(String name, String empty) {
        Object table = data.get(name);
        if (table == null) {
            try {
                InputStream in = HospitalServer.class.getResourceAsStream("data/" + name + ".json");
                String text = in == null ? empty : read(in);
                table = empty.equals("[]") ? new JSONArray(text) : new JSONObject(text);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
            data.put(name, table);
        }
        return table;
    }

    private void api(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject();
        try {
            String body = read(exchange.getRequestBody());
            String requestData = null;
            for (String field : body.split("&")) {
                if (field.startsWith("requestData=")) requestData = URLDecoder.decode(field.substring(12), "UTF-8");
            }
            // Uploads send requestData as a part of a multipart body
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) requestData = part(body, "requestData");
            JSONObject request = new JSONObject(requestData);
            Api api = APIS.get(request.optString("api_name"));
            JSONObject params = request.optJSONObject("params");
            try {
                if (api == null) throw new Refused("未知接口 " + request.optString("api_name"));
                JSONObject result;
                synchronized (this) {
                    pageCount = 0;
                    session = request.optString("session_id");
                    result = api.handle(this, params == null ? new JSONObject() : params);
                    reply.put("page_count", pageCount);
                }
                reply.put("return_code", 0).put("return_msg", "成功").put("return_params", result);
            } catch (Refused e) {
                reply.put("return_code", 1).put("return_msg", e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/json;charset=utf-8", reply.toString().getBytes("UTF-8"));
    }

    /** The text of a multipart body's part with the given name. */
    private static String part(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) return null;
        int start = body.indexOf("\r\n\r\n", at) + 4;
        int end = body.indexOf("\r\n--", start);
        return body.substring(start, end < 0 ? body.length() : end);
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        InputStream in = name.contains("/") ? null : HospitalServer.class.getResourceAsStream("files/" + name);
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        in.close();
        send(exchange, "application/octet-stream", out.toByteArray());
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * One page (page_no from 1, page_size) of a table's records: those whose parentKey equals the
     * parentParam param, when given, and whose searchKey holds the keyword param, when given.
     */
    public JSONObject list(String table, JSONObject params, String parentKey, String parentParam, String searchKey) throws JSONException {
        JSONArray matches = new JSONArray();
        JSONArray records = table(table);
        String keyword = params.optString("keyword").trim();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            if (parentKey != null && !record.optString(parentKey).equals(params.optString(parentParam))) continue;
            if (searchKey != null && !keyword.isEmpty() && !record.optString(searchKey).contains(keyword)) continue;
            matches.put(record);
        }
        return page(matches, params);
    }

    /** One page (page_no from 1, page_size) of records already chosen; sets page_count. */
    public JSONObject page(JSONArray matches, JSONObject params) throws JSONException {
        int size = Math.max(1, params.optInt("page_size", 20));
        int page = Math.max(1, params.optInt("page_no", 1));
        pageCount = (matches.length() + size - 1) / size;
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(matches.length(), (long) page * size); i++) {
            list.put(matches.get(i));
        }
        return new JSONObject().put("list", list);
    }

    /** The session_id the request being answered carries ("" when none). */
    public String session() {
        return session;
    }

    /** The record of a table with the given id. */
    public JSONObject find(String table, Object id) throws JSONException, Refused {
        JSONArray records = table(table);
        for (int i = 0; i < records.length(); i++) {
            if (records.getJSONObject(i).optString("id").equals(String.valueOf(id))) return records.getJSONObject(i);
        }
        throw new Refused("记录不存在");
    }

    /** Adds a record with the next id and returns it. */
    public JSONObject insert(String table, JSONObject record) throws JSONException {
        JSONArray records = table(table);
        long id = 1;
        for (int i = 0; i < records.length(); i++) id = Math.max(id, records.getJSONObject(i).optLong("id") + 1);
        records.put(record.put("id", id));
        return record;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        in.close();
        return out.toString("UTF-8");
    }
}
