/*
 * Replacement for the app's API servers, which cannot be reached here. A small HTTP server that
 * the app reaches through the JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=its
 * port), so no host name in the app changes; it routes by path and query. Every answer is
 * computed from the catalogue file it reads at start (stubs/server/catalogue.json by default) and
 * from the request: the channel lists, the focus title, album and video details, file sizes,
 * video files with dispatch addresses, the dispatch answer, the IP locale of the caller, error
 * reports and a placeholder picture. Play permission (passport getService) is a billing stand-in:
 * it answers unpaid unless a test's own call to recordPurchase says otherwise. Sign-in and the
 * other pay calls are not served.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.mainClass=apiserver.ApiServer
 *        -Dexec.classpathScope=test -Dport=PORT -Dcatalogue=FILE
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ApiServer {

	public static final String DEFAULT_CATALOGUE = "stubs/server/catalogue.json";

	private static final String DISPATCH = "http://dispatch.video.example/dispatch/";
	private static final String DISPATCH_BACK = "http://dispatch-back.video.example/dispatch/";

	private final JSONObject catalogue;
	private final List<JSONObject> albums = new ArrayList<JSONObject>();
	private final byte[] placeholder;
	private final Set<String> issuedKeys = Collections.synchronizedSet(new HashSet<String>());
	private final Set<String> purchases = Collections.synchronizedSet(new HashSet<String>());
	private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer server;

	public ApiServer(int port, String cataloguePath) throws IOException, JSONException {
		catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get(cataloguePath)), StandardCharsets.UTF_8));
		JSONArray list = catalogue.getJSONArray("albums");
		for (int i = 0; i < list.length(); i++) {
			albums.add(list.getJSONObject(i));
		}
		placeholder = Base64.getDecoder().decode(catalogue.getString("placeholderPng"));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	/** Starts the server and points this JVM's HTTP proxy at it. */
	public static ApiServer start(int port, String cataloguePath) throws IOException, JSONException {
		ApiServer apiServer = new ApiServer(port, cataloguePath);
		apiServer.server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(apiServer.getPort()));
		return apiServer;
	}

	public static void main(String[] args) throws Exception {
		ApiServer apiServer = new ApiServer(Integer.getInteger("port", 8080), System.getProperty("catalogue", DEFAULT_CATALOGUE));
		apiServer.server.start();
		System.out.println("API server replacement on 127.0.0.1:" + apiServer.getPort());
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Billing stand-in: only a test's own call makes an album paid for a user. */
	public void recordPurchase(String uname, String pid) {
		purchases.add(uname + "/" + pid);
	}

	/** The requests received, each as its method and the URI it asked for, the access log. */
	public List<String> getRequests() {
		return new ArrayList<String>(requests);
	}

	/** The error reports received, each as its form fields. */
	public List<Map<String, String>> getReports() {
		return new ArrayList<Map<String, String>>(reports);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			requests.add(exchange.getRequestMethod() + " " + uri);
			String path = uri.getPath();
			Map<String, String> query = decode(uri.getRawQuery());
			if ("POST".equals(exchange.getRequestMethod())) {
				query.putAll(decode(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
			}
			if (path.endsWith(".png") || path.endsWith(".jpg")) {
				send(exchange, 200, "image/png", placeholder);
				return;
			}
			String answer = answer(exchange, path, query);
			if (answer == null) {
				send(exchange, 404, "text/plain", "not served".getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
			}
		} catch (JSONException e) {
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private String answer(HttpExchange exchange, String path, Map<String, String> query) throws JSONException {
		if (path.startsWith("/android/mod/")) {
			// Static pages carry their parameters in the path: /android/mod/minfo/ctl/list/act/index/cid/4/...
			String[] parts = path.replaceFirst("\\.mindex\\.html$", "").substring("/android/".length()).split("/");
			for (int i = 0; i + 1 < parts.length; i += 2) {
				query.put(parts[i], parts[i + 1]);
			}
		}
		if (path.startsWith("/dispatch/")) {
			return dispatch(path.substring("/dispatch/".length()), query.get("key"));
		}
		if (path.equals("/ip")) {
			return new JSONObject().put("ip", locale(exchange.getRemoteAddress().getAddress())).toString();
		}
		String call = query.get("mod") + "/" + query.get("ctl") + "/" + query.get("act");
		switch (call) {
		case "minfo/list/index":
			return envelope(list(query));
		case "minfo/focuspicmtk/index":
			return envelope(new JSONObject().put("focus_pic", catalogue.getJSONObject("focus")));
		case "minfo/video/detail":
			return detail(query.get("id"), 1);
		case "minfo/videowww/detail":
			return detail(query.get("id"), 2);
		case "minfo/videoinfo/detail":
			return detail(query.get("id"), 3);
		case "minfo/filesize/index":
			return envelope(fileSizes(query.get("aid"), query.get("vid")));
		case "minfo/videofile/index":
			return videoFile(query.get("mmsid"));
		case "passport/index/getService":
			boolean paid = purchases.contains(query.get("uname") + "/" + query.get("pid"));
			return new JSONObject().put("status", paid ? 1 : 0).toString();
		case "stat/videostat/add":
			reports.add(query);
			return envelope(new JSONObject().put("result", 1));
		default:
			return null;
		}
	}

	private static String envelope(JSONObject body) throws JSONException {
		return new JSONObject().put("header", new JSONObject().put("status", 1).put("markid", String.valueOf(body.toString().hashCode())))
				.put("body", body).toString();
	}

	/** The albums of one channel, ordered by the orderby field (sort 2 descending), at most num. */
	private JSONObject list(Map<String, String> query) throws JSONException {
		int cid = Integer.parseInt(query.get("cid"));
		final String orderby = query.get("orderby");
		final boolean descending = "2".equals(query.get("sort"));
		List<JSONObject> channel = new ArrayList<JSONObject>();
		for (JSONObject album : albums) {
			if (album.getInt("cid") == cid && album.getInt("type") == 1) {
				channel.add(album);
			}
		}
		Collections.sort(channel, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				int order = a.optString(orderby).compareTo(b.optString(orderby));
				if (a.opt(orderby) instanceof Number) {
					order = Double.compare(a.optDouble(orderby), b.optDouble(orderby));
				}
				return descending ? -order : order;
			}
		});
		int num = query.containsKey("num") ? Integer.parseInt(query.get("num")) : channel.size();
		JSONArray data = new JSONArray();
		for (int i = 0; i < channel.size() && i < num; i++) {
			data.put(clientAlbum(channel.get(i)));
		}
		return new JSONObject().put("data", data).put("total", channel.size());
	}

	/** An album or video by id and type; an empty answer when there is none. */
	private String detail(String id, int type) throws JSONException {
		JSONObject album = find(id);
		return album == null || album.getInt("type") != type ? "" : envelope(clientAlbum(album));
	}

	private JSONObject find(String id) throws JSONException {
		for (JSONObject album : albums) {
			if (String.valueOf(album.getInt("id")).equals(id)) {
				return album;
			}
		}
		return null;
	}

	/** The album as the app reads it: the catalogue's fields without the server's own. */
	private static JSONObject clientAlbum(JSONObject album) throws JSONException {
		JSONObject copy = new JSONObject(album.toString());
		copy.remove("playcount");
		copy.remove("date");
		JSONArray episodes = copy.getJSONArray("episodes");
		for (int i = 0; i < episodes.length(); i++) {
			JSONObject episode = episodes.getJSONObject(i);
			episode.remove("size350");
			episode.remove("size1000");
			episode.remove("streams");
		}
		return copy;
	}

	/** The sizes of an album's episodes by aid, or of a video's by vid. */
	private JSONObject fileSizes(String aid, String vid) throws JSONException {
		JSONArray filelist = new JSONArray();
		JSONObject album = find(aid != null && aid.length() > 0 ? aid : vid);
		if (album != null) {
			JSONArray episodes = album.getJSONArray("episodes");
			for (int i = 0; i < episodes.length(); i++) {
				JSONObject episode = episodes.getJSONObject(i);
				filelist.put(new JSONObject().put("vid", String.valueOf(episode.getInt("vid")))
						.put("mp4_350", episode.getLong("size350")).put("mp4_1000", episode.getLong("size1000")).put("mp4_1300", 0));
			}
		}
		return new JSONObject().put("filelist", filelist);
	}

	/** The episode's dispatch addresses, each with a key this server issues. */
	private String videoFile(String mmsid) throws JSONException {
		JSONObject episode = episode(mmsid);
		if (episode == null) {
			return "";
		}
		JSONObject body = new JSONObject();
		for (String rate : new String[] { "350", "1000" }) {
			String key = UUID.randomUUID().toString();
			issuedKeys.add(key);
			String tail = mmsid + "/" + rate + "?key=" + key;
			body.put("mp4_" + rate, new JSONObject().put("mainUrl", DISPATCH + tail).put("backUrl0", DISPATCH_BACK + tail)
					.put("backUrl1", DISPATCH_BACK + tail).put("backUrl2", DISPATCH_BACK + tail));
		}
		return envelope(body);
	}

	private JSONObject episode(String mmsid) throws JSONException {
		for (JSONObject album : albums) {
			JSONArray episodes = album.getJSONArray("episodes");
			for (int i = 0; i < episodes.length(); i++) {
				if (episodes.getJSONObject(i).getString("mmsid").equals(mmsid)) {
					return episodes.getJSONObject(i);
				}
			}
		}
		return null;
	}

	/** The stream address for mmsid/rate, or 424 for a key this server did not issue. */
	private String dispatch(String mmsidAndRate, String key) throws JSONException {
		String[] parts = mmsidAndRate.split("/");
		JSONObject episode = parts.length == 2 ? episode(parts[0]) : null;
		if (key == null || !issuedKeys.contains(key) || episode == null) {
			return new JSONObject().put("status", 424).toString();
		}
		return new JSONObject().put("status", 200).put("location", episode.getJSONObject("streams").getString(parts[1])).toString();
	}

	/** The catalogue's locale for the caller's IPv4 address; 0 (overseas) outside every range. */
	private int locale(InetAddress address) throws JSONException {
		long ip = toLong(address.getHostAddress());
		JSONArray ranges = catalogue.getJSONArray("ipRanges");
		for (int i = 0; i < ranges.length(); i++) {
			JSONObject range = ranges.getJSONObject(i);
			if (ip >= toLong(range.getString("from")) && ip <= toLong(range.getString("to"))) {
				return range.getInt("locale");
			}
		}
		return 0;
	}

	private static long toLong(String ipv4) {
		long value = 0;
		for (String part : ipv4.split("\\.")) {
			value = value * 256 + Integer.parseInt(part);
		}
		return value;
	}

	private static Map<String, String> decode(String form) {
		Map<String, String> values = new HashMap<String, String>();
		if (form != null && form.length() > 0) {
			for (String pair : form.split("&")) {
				int equals = pair.indexOf('=');
				String name = equals < 0 ? pair : pair.substring(0, equals);
				String value = equals < 0 ? "" : pair.substring(equals + 1);
				values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return values;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
