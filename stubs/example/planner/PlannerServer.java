// Stand-in for the planner server (api.planner.example) that the widget's list asks for the day's
// plans. It keeps trips in a JSON data file, read again for each request, and answers
// POST /api/trip/triplist {UserId, TripType, CurYear, CurMonth, CurDay} with that user's trips of
// that type on that day (the date part of TripTime), grouped by tag in file order, each group
// with its tag's colour: {"Data": [{"Tags", "Color", "LstTripPlanData": [trip, ...]}]}.
// Data file: {"tags": {"<tag>": "<colour 1-9>"}, "trips": [{"Id", "UserId", "TripType", "Tags",
// "TripTime": "yyyy-MM-dd HH:mm", "RemindStartTime", "TripBody", "HandlerStatus"}]}.
// Run: PlannerServer <port> <data file>. The app reaches it through the JVM's HTTP proxy settings.
package example.planner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlannerServer {
    private final HttpServer server;
    private final Path dataFile;

    public PlannerServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/trip/triplist", this::triplist);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void triplist(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("POST only");
            }
            body = answer(JsonParser.parseReader(reader).getAsJsonObject()).toString();
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e.getMessage()));
            body = error.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(JsonObject request) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String userId = request.get("UserId").getAsString();
        int tripType = request.get("TripType").getAsInt();
        int[] day = {request.get("CurYear").getAsInt(), request.get("CurMonth").getAsInt(),
                request.get("CurDay").getAsInt()};
        JsonObject tags = data.has("tags") ? data.getAsJsonObject("tags") : new JsonObject();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("trips")) {
            JsonObject trip = element.getAsJsonObject();
            if (!userId.equals(trip.get("UserId").getAsString())
                    || tripType != trip.get("TripType").getAsInt()
                    || !sameDay(trip.get("TripTime").getAsString(), day)) {
                continue;
            }
            String tag = trip.get("Tags").getAsString();
            JsonObject group = groups.get(tag);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("Tags", tag);
                if (tags.has(tag)) {
                    group.addProperty("Color", tags.get(tag).getAsString());
                }
                group.add("LstTripPlanData", new JsonArray());
                groups.put(tag, group);
            }
            group.getAsJsonArray("LstTripPlanData").add(trip);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("Data", list);
        return answer;
    }

    /** Whether the date part (yyyy-MM-dd) of a trip time falls on the asked year, month and day. */
    private static boolean sameDay(String tripTime, int[] day) {
        String[] parts = tripTime.trim().split(" ")[0].split("-");
        for (int i = 0; i < 3; i++) {
            if (Integer.parseInt(parts[i]) != day[i]) {
                return false;
            }
        }
        return true;
    }

    public static void main(String[] args) throws IOException {
        int port = new PlannerServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
        System.out.println("planner server on 127.0.0.1:" + port + ", trips from " + args[1]);
    }
}
