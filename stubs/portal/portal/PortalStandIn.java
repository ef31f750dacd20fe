// A stand-in for the portal's REST backend, for runs and tests on this machine: answers canned files from a folder and records the requests.
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POST .../rest-api/1/ROUTE answers FOLDER/ROUTE.json, POST .../new-api/1/Auth/login answers FOLDER/login.json,
 * GET /a/b answers FOLDER/a/b or else FOLDER/b. Anything else, or a missing file, is a 404 with a small JSON body.
 */
public final class PortalStandIn {
    /** One received request. path has no query string; headers are keyed case-insensitively. */
    public record Received(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static final int PRINTED_BODY_LIMIT = 4096;
    private final File folder;
    private final int port;
    private final List<Received> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;

    public PortalStandIn(File folder, int port) {
        this.folder = folder.getAbsoluteFile();
        this.port = port;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** http://127.0.0.1:PORT, no trailing slash. Valid after start(). */
    public synchronized String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A copy of the requests received so far, oldest first. */
    public List<Received> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request whose path ends with "/" + route (e.g. "get-setting", "Auth/login", "app/x.apk"), or null. */
    public Received lastRequest(String route) {
        String suffix = "/" + route.replaceFirst("^/+", "");
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path().endsWith(suffix)) return requests.get(i);
            }
        }
        return null;
    }

    public void clearRequests() {
        requests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, List.copyOf(values)));
            // The raw text, since a path starting "//" (a domain with a trailing slash) parses as an authority.
            String target = exchange.getRequestURI().toString();
            int query = target.indexOf('?');
            Received received = new Received(exchange.getRequestMethod(), query < 0 ? target : target.substring(0, query),
                    query < 0 ? null : target.substring(query + 1), Collections.unmodifiableMap(headers),
                    exchange.getRequestBody().readAllBytes());
            requests.add(received);
            print(received);
            File file = resolve(received.method(), received.path());
            if (file == null) {
                String message = "{\"status\":404,\"message\":\"no file for " + received.path().replace("\"", "'") + "\"}";
                send(exchange, 404, "application/json; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
            } else {
                String type = file.getName().endsWith(".json") ? "application/json; charset=utf-8"
                        : URLConnection.guessContentTypeFromName(file.getName());
                send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
            }
        }
    }

    private File resolve(String method, String path) throws IOException {
        if (method.equals("POST")) {
            if (path.contains("/new-api/1/Auth/login")) return existing("login.json");
            int at = path.indexOf("/rest-api/1/");
            if (at < 0) return null;
            String route = path.substring(at + "/rest-api/1/".length()).replaceFirst("/+$", "");
            return route.isEmpty() || route.contains("/") ? null : existing(route + ".json");
        }
        if (!method.equals("GET")) return null;
        String relative = path.replaceFirst("^/+", "");
        File file = existing(relative);
        return file != null ? file : existing(new File(relative).getName());
    }

    /** FOLDER/relative when it is a file inside the folder, else null. */
    private File existing(String relative) throws IOException {
        if (relative.isEmpty()) return null;
        File file = new File(folder, relative).getCanonicalFile();
        boolean inside = file.toPath().startsWith(folder.getCanonicalFile().toPath());
        return inside && file.isFile() ? file : null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void print(Received r) {
        StringBuilder text = new StringBuilder("--> ").append(r.method()).append(' ').append(r.path());
        if (r.query() != null) text.append('?').append(r.query());
        r.headers().forEach((name, values) -> text.append("\n    ").append(name).append(": ").append(String.join(", ", values)));
        String body = r.bodyText();
        if (body.length() > PRINTED_BODY_LIMIT) body = body.substring(0, PRINTED_BODY_LIMIT) + "... (" + r.body().length + " bytes)";
        if (!body.isEmpty()) text.append("\n\n").append(body);
        System.out.println(text);
    }

    /** args[0] = folder, args[1] = port (optional, 0 = any free port). Prints the base URL and runs until killed. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java portal.PortalStandIn FOLDER [PORT]");
            System.exit(2);
        }
        PortalStandIn portal = new PortalStandIn(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        portal.start();
        Runtime.getRuntime().addShutdownHook(new Thread(portal::stop));
        System.out.println(portal.getBaseUrl());
    }
}
