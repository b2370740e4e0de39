/*
 * Stand-in for the middle-tier ASMX web service (.../ws_middle3/service.asmx), which can't be had
 * here. It listens on 127.0.0.1 at a port the system picks and answers the web methods
 * GET_SP_MV_DET and SP_SAVE_MV by running [dbo].[RegistrasiEG_Read] and [dbo].[RegistrasiEG_Save]
 * over the employees in stubs/employees.txt and the registrations it keeps per ID and menu.
 */
package sydavex.egscan.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import static java.nio.charset.StandardCharsets.UTF_8;

public class MiddleService {
    static final char AM = 254, VM = 253, VN = 250;
    final Map<String, String> names = new LinkedHashMap<>();
    /** Time of each registration, by ID and menu. */
    final Map<String, String> registered = new HashMap<>();
    final HttpServer server;

    public MiddleService() throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/employees.txt"))) {
            String[] field = line.split("\t");
            names.put(field[0], field[1]);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ws_middle3/service.asmx/", this::answer);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ws_middle3/service.asmx";
    }

    public void stop() {
        server.stop(0);
    }

    void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], URLDecoder.decode(kv[1], UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String reply;
        try {
            reply = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">"
                    + run(path.substring(path.lastIndexOf('/') + 1) + " " + form.get("sp"), form.get("iduser"), form.get("oth"))
                    .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</string>";
        } catch (IllegalArgumentException ex) {
            status = 500;
            reply = ex.getMessage();
        }
        byte[] body = reply.getBytes(UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    synchronized String run(String procedure, String id, String menu) {
        if (procedure.equals("GET_SP_MV_DET [dbo].[RegistrasiEG_Read]")) {
            if (!id.isEmpty()) {
                if (!names.containsKey(id)) return "" + VN + AM + VN + AM + VN;
                String time = registered.get(id + VM + menu);
                return id + AM + names.get(id) + AM + (time == null ? "" + VN : "Registered already at " + time);
            }
            StringJoiner ids = new StringJoiner("" + VM), all = new StringJoiner("" + VM), times = new StringJoiner("" + VM);
            for (String each : names.keySet()) {
                ids.add(each);
                all.add(names.get(each));
                times.add(registered.getOrDefault(each + VM + menu, "" + VN));
            }
            return ids + "" + AM + all + AM + times;
        }
        if (!procedure.equals("SP_SAVE_MV [dbo].[RegistrasiEG_Save]")) throw new IllegalArgumentException("Unknown procedure " + procedure);
        if (!names.containsKey(id)) throw new IllegalArgumentException("Unknown ID " + id);
        registered.put(id + VM + menu, new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date()));
        return "Registration of " + id + " saved";
    }
}
