/*
 * Stand-in for the app's config server: a small HTTP server on this machine that serves one
 * config JSON file at /config.json, for the start command and for tries.
 */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    private final HttpServer server;

    /**
     * Serves the file on 127.0.0.1 at the given port (0 picks a free one). The file is read on
     * each request, so edits show at once.
     */
    public ConfigServer(Path configFile, int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/config.json", exchange -> {
            byte[] body = Files.readAllBytes(configFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        this.server.start();
    }

    /**
     * The base URL that the app's "config.base.url" setting takes.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    public void stop() {
        this.server.stop(0);
    }
}
