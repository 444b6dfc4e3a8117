// Stand-in for the office's ASP "wap" server that the app talks to: users, their messages and the files of a data
// file, served on 127.0.0.1. Query values come URL-encoded in GBK (the app encodes in gb2312); answers are GBK text.
// Run: java stubs/server/wap/WapServer.java PORT stubs/server/wap-data.txt
package wap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WapServer {
	static final Charset GBK = Charset.forName("GBK");
	/** Each request, as "path?query" with the query decoded. */
	public static final List<String> requests = new CopyOnWriteArrayList<>();
	final Map<String, String> passwords = new HashMap<>();
	/** Per user, the unread messages. */
	final Map<String, List<String>> unread = new HashMap<>();
	final Map<String, String> files = new LinkedHashMap<>();

	/** Data file lines: "user NAME PASSWORD", "message NAME TEXT", "file NAME CONTENT"; # starts a comment. */
	public static HttpServer start(int port, String dataFile) throws IOException {
		WapServer wap = new WapServer();
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			String[] f = line.trim().split("\\s+", 3);
			if (f.length < 3 || f[0].startsWith("#"))
				continue;
			if (f[0].equals("user"))
				wap.passwords.put(f[1], f[2]);
			else if (f[0].equals("message"))
				wap.unread.computeIfAbsent(f[1], u -> new ArrayList<>()).add(f[2]);
			else if (f[0].equals("file"))
				wap.files.put(f[1], f[2]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wap/", wap::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("wap server on http://127.0.0.1:" + server.getAddress().getPort() + "/wap/");
	}

	void handle(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], GBK) : "");
		}
		String page = ex.getRequestURI().getPath().substring("/wap/".length());
		requests.add(page + "?" + q);
		System.out.println("wap: " + page + " " + q);
		String user = q.getOrDefault(q.containsKey("uid") ? "uid" : "user", "");
		boolean known = passwords.containsKey(user) && passwords.get(user).equals(q.get("pass"));
		String answer;
		synchronized (this) {
			switch (page) {
				case "":
					answer = "<html><body><h3>officeIM wap</h3><p>请在客户端登录</p></body></html>";
					break;
				case "login2.asp":
					answer = known ? "1" : "2";
					break;
				case "login.asp":
					StringBuilder html = new StringBuilder("<html><body><h3>" + (known ? user + "，欢迎" : "请登录") + "</h3>");
					for (String name : known ? files.keySet() : Collections.<String>emptySet())
						html.append("<p><a href=\"").append(name).append("\">").append(name).append("</a></p>");
					answer = html.append("</body></html>").toString();
					break;
				case "message.asp":
					answer = known ? String.join("\n", unread.getOrDefault(user, Collections.emptyList())) : "";
					break;
				case "message_read.asp":
					if (known)
						unread.remove(user);
					answer = known ? "1" : "0";
					break;
				case "gps_update.asp":
				case "logout2.asp":
					answer = known ? "1" : "0";
					break;
				default:
					answer = files.get(page);
			}
		}
		byte[] body = answer == null ? new byte[0] : answer.getBytes(GBK);
		ex.getResponseHeaders().set("Content-Type", page.endsWith(".asp") || page.isEmpty() ? "text/html; charset=GBK" : "application/octet-stream");
		ex.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
