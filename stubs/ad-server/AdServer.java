/*
 * Stand-in for the app's ad/update server, which can't be had here. A one-file program:
 *   java stubs/ad-server/AdServer.java [FILE]
 * listens on 127.0.0.1 at the port of the app's ad_type_url resource and answers its ad-type
 * request. Started with FILE, the answer's clickurl is this server's own address for FILE, whose
 * bytes it serves there; started without one, the clickurl is empty (no update offered).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdServer {
    /** The port in src/main/res/values/strings.xml's ad_type_url. */
    static final int PORT = 18631;

    public static void main(String[] args) throws IOException {
        final Path file = args.length > 0 ? Paths.get(args[0]) : null;
        final String base = "http://127.0.0.1:" + PORT;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/ad/type", exchange -> {
            String clickurl = file == null ? "" : base + "/download/" + file.getFileName();
            String json = "{\"code\":200,\"msg\":\"success\",\"data\":{\"clickurl\":\"" + clickurl + "\"}}";
            send(exchange, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        });
        if (file != null) {
            server.createContext("/download/", exchange -> send(exchange, "application/octet-stream", Files.readAllBytes(file)));
        }
        server.start();
        System.out.println("ad/update server on " + base + (file == null ? ", no update offered" : ", offering " + file));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
