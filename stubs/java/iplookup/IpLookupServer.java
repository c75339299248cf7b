/*
 * Binds and starts serving before returning; the caller must stop the returned server.
 */
package iplookup;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Stand-in for the IP-lookup web service: answers GET /json with {"query":"<the caller's address>"}. */
public class IpLookupServer {
  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
    server.createContext("/json", exchange -> {
      String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
      byte[] body = ("{\"query\":\"" + ip + "\"}").getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return server;
  }
}
