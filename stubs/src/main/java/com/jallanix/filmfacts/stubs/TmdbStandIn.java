// A stand-in for TMDB's web API (v3), for tests and local runs: an HTTP server on 127.0.0.1 serving
// the API under /3/, the sign-in page under /authenticate/ and placeholder images under /t/p/
// (a solid square, each path its own colour).
package com.jallanix.filmfacts.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.jallanix.filmfacts.stubs.TmdbData.obj;

public final class TmdbStandIn {
    private record Reply(int status, Object body) {}

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final TmdbData data;
    /** Request token -> approved on the sign-in page. */
    private final Map<String, Boolean> tokens = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private int maxRequestsPerSecond;
    /** Times (System.nanoTime) of the API requests served within the last second. */
    private final ArrayDeque<Long> recentRequests = new ArrayDeque<>();

    private TmdbStandIn() throws IOException {
        data = new TmdbData();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static TmdbStandIn start() {
        try {
            return new TmdbStandIn();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start().apiUrl());
        Thread.currentThread().join();
    }

    public String apiUrl() {
        return base() + "/3/";
    }

    public String signInUrl() {
        return base() + "/authenticate/";
    }

    public String imagesUrl() {
        return base() + "/t/p/";
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Caps API requests within any one second; past it they get 429. 0 = no cap. */
    public synchronized void setMaxRequestsPerSecond(int max) {
        maxRequestsPerSecond = max;
        recentRequests.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** What the sign-in page does when the user approves: returns the location it redirects the browser to. */
    public String approve(String requestToken, String redirectTo) {
        tokens.replace(requestToken, true);
        return redirect(redirectTo, requestToken, "approved=true");
    }

    /** What the sign-in page does when the user denies: returns the location it redirects the browser to. */
    public String deny(String requestToken, String redirectTo) {
        tokens.remove(requestToken);
        return redirect(redirectTo, requestToken, "denied=true");
    }

    private static String redirect(String to, String token, String result) {
        return to + (to.contains("?") ? "&" : "?") + "request_token=" + token + "&" + result;
    }

    /** A small solid square whose colour comes from the image path: the same path, the same colour. */
    private static byte[] png(String path) throws IOException {
        int rgb = Color.HSBtoRGB(((path.hashCode() * 0x9E3779B9) >>> 16) / 65536f, 0.65f, 0.8f);
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    private synchronized boolean overCap() {
        if (maxRequestsPerSecond == 0) return false;
        long now = System.nanoTime();
        while (!recentRequests.isEmpty() && now - recentRequests.peekFirst() >= 1_000_000_000L) recentRequests.removeFirst();
        if (recentRequests.size() >= maxRequestsPerSecond) return true;
        recentRequests.addLast(now);
        return false;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/t/p/")) {
                // Any image path gets the same small solid PNG whatever its size segment, unlike
                // TMDB's image server, which returns the stored picture at the asked size.
                send(exchange, 200, "image/png", png(path));
            } else if (path.startsWith("/authenticate/")) {
                // Opening the page approves the token at once, with a trailing /deny as the only
                // way to refuse, unlike TMDB, where the user signs in and chooses.
                String token = path.substring("/authenticate/".length());
                String location = token.endsWith("/deny")
                        ? deny(token.substring(0, token.length() - "/deny".length()), q.get("redirect_to"))
                        : approve(token, q.get("redirect_to"));
                exchange.getResponseHeaders().set("Location", location);
                exchange.sendResponseHeaders(302, -1);
            } else {
                Reply reply;
                if (!path.startsWith("/3/")) {
                    reply = notFound();
                } else if (overCap()) {
                    exchange.getResponseHeaders().set("Retry-After", "1");
                    reply = error(429, 25, "Your request count is over the allowed limit of " + maxRequestsPerSecond + ".");
                } else {
                    try {
                        // No request is checked for an API key or bearer token here, unlike TMDB,
                        // which answers 401 without valid credentials.
                        reply = api(exchange, path.substring(3).replaceAll("/+$", ""), q);
                    } catch (RuntimeException e) {
                        reply = error(500, 11, "Internal error: " + e);
                    }
                }
                send(exchange, reply.status, "application/json;charset=utf-8",
                        TmdbData.write(reply.body).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private Reply api(HttpExchange exchange, String path, Map<String, String> q) throws IOException {
        String method = exchange.getRequestMethod();
        Matcher m;
        if (path.equals("discover/movie")) return ok(data.discover(q));
        if (path.equals("configuration")) {
            // Only three size lists are given and secure_base_url is the same plain-http address,
            // unlike TMDB, which also lists logo and still sizes and gives an https secure URL.
            return ok(obj("images", obj("base_url", imagesUrl(), "secure_base_url", imagesUrl(),
                    "poster_sizes", List.of("w92", "w500", "original"),
                    "backdrop_sizes", List.of("w300", "w780", "original"),
                    "profile_sizes", List.of("w45", "w185", "original"))));
        }
        if ((m = match("movie/(\\d+)(/images|/credits)?", path)) != null) {
            Map<String, Object> movie = data.movies.get(Integer.parseInt(m.group(1)));
            if (movie == null) return notFound();
            if (m.group(2) == null) return ok(data.details(movie));
            return ok(m.group(2).equals("/images") ? data.images(movie) : data.credits(movie));
        }
        if ((m = match("person/(\\d+)(/movie_credits)?", path)) != null) {
            Map<String, Object> person = data.people.get(Integer.parseInt(m.group(1)));
            if (person == null) return notFound();
            return ok(m.group(2) == null ? data.person(person) : data.personCredits(person));
        }
        if (path.equals("authentication/token/new")) {
            String token = newId();
            tokens.put(token, false);
            String expiresAt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss 'UTC'").withZone(ZoneOffset.UTC)
                    .format(Instant.now().plusSeconds(3600));
            return ok(obj("success", true, "expires_at", expiresAt, "request_token", token));
        }
        if (path.equals("authentication/session/new") && method.equals("POST")) {
            Object token = body(exchange).get("request_token");
            if (token == null || !tokens.remove(token, true)) return error(401, 17, "Session denied.");
            String session = newId();
            sessions.add(session);
            return ok(obj("success", true, "session_id", session));
        }
        if (path.equals("authentication/session") && method.equals("DELETE")) {
            Object session = body(exchange).get("session_id");
            return session != null && sessions.remove(session) ? ok(obj("success", true)) : notFound();
        }
        if (path.equals("account") || (m = match("account/(\\d+)/(favorite|rated|watchlist)/movies", path)) != null) {
            String session = q.get("session_id");
            if (session == null || !sessions.contains(session)) {
                return error(401, 3, "Authentication failed: You do not have permissions to access the service.");
            }
            Map<String, Object> account = data.account;
            if (m == null) {
                // include_adult and language are fixed and there is no country or gravatar entry,
                // unlike TMDB, which reports the account's own values.
                return ok(obj("id", account.get("id"), "name", account.get("name"), "username", account.get("username"),
                        "avatar", obj("tmdb", obj("avatar_path", account.get("avatar_path"))),
                        "include_adult", false, "iso_639_1", "en"));
            }
            if (!m.group(1).equals(String.valueOf(account.get("id")))) return notFound();
            // Rated movies come without a rating field here, unlike TMDB, whose rated list gives
            // the user's rating for each.
            return ok(data.accountMovies(m.group(2), q.get("page")));
        }
        return notFound();
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, Object> body(HttpExchange exchange) throws IOException {
        try {
            return TmdbData.map(TmdbData.parse(exchange.getRequestBody()));
        } catch (IOException e) { // empty or malformed body
            return Map.of();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply notFound() {
        return error(404, 34, "The resource you requested could not be found.");
    }

    private static Reply error(int status, int code, String message) {
        return new Reply(status, obj("status_code", code, "status_message", message, "success", false));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
