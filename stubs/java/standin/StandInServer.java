// Stand-in for the promotion and image servers, which can't be had here. The app reaches it
// through the JVM's proxy setting (http.proxyHost, http.proxyPort), so it tells requests apart by
// their parameters alone, never by path or host:
//   name and no pass: the promotions of that name in promotions.txt (lines "name link image"),
//                     as [{"link": ..., "image": ...}];
//   pass:             the images of the folder named by category, as [{"image": ...}];
//   anything else:    the data folder's file at that path, or 404.
// Image addresses use the Host that the request named. Run: java -cp target/classes
// standin.StandInServer PORT DATA_FOLDER
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    public static HttpServer start(int port, final File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, data);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, File data) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            params.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        StringBuilder json = new StringBuilder();
        if (params.containsKey("pass")) {
            String category = params.get("category");
            String[] files = category == null ? null : new File(data, category).list();
            if (files != null) {
                Arrays.sort(files);
                for (String file : files) {
                    json.append(json.length() == 0 ? "" : ",").append("{\"image\":\"").append(base).append(category).append('/').append(file).append("\"}");
                }
            }
        } else if (params.containsKey("name")) {
            for (String line : Files.readAllLines(new File(data, "promotions.txt").toPath())) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 3 && fields[0].equals(params.get("name"))) {
                    json.append(json.length() == 0 ? "" : ",").append("{\"link\":\"").append(fields[1])
                            .append("\",\"image\":\"").append(base).append(fields[2]).append("\"}");
                }
            }
        } else {
            File file = new File(data, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            send(exchange, Files.readAllBytes(file.toPath()));
            return;
        }
        send(exchange, ("[" + json + "]").getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("stand-in server on 127.0.0.1:" + args[0]);
    }
}
