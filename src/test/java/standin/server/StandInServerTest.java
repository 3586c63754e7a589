package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The two answers the home map needs from the stand-in server. */
public class StandInServerTest {
    private final StandInServer server;
    private int port;

    public StandInServerTest() throws Exception {
        server = new StandInServer();
    }

    @Before
    public void start() throws Exception {
        port = server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject get(String path) throws Exception {
        URL url = new URL("http://127.0.0.1:" + port + "/microbus_greeting_system/" + path);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            assertEquals("0", answer.get("code").getAsString());
            return answer.getAsJsonObject("result");
        }
    }

    @Test
    public void nearbyStationsComeNearestFirst() throws Exception {
        JsonArray stations = get("get_nearby_station?lon=120.6075&lat=31.2998&type=common_bus").getAsJsonArray("station");
        assertEquals("体育中心", stations.get(0).getAsJsonObject().get("name").getAsString());
        double last = 0;
        for (int i = 0; i < stations.size(); i++) {
            JsonObject s = stations.get(i).getAsJsonObject();
            double dLat = s.get("lat").getAsDouble() - 31.2998, dLon = (s.get("lon").getAsDouble() - 120.6075) * Math.cos(Math.toRadians(31.3));
            double dist = Math.hypot(dLat, dLon);
            assertTrue(dist >= last);
            last = dist;
        }
    }

    @Test
    public void lineDetailHasItsStationsInOrderAndTheNearestOne() throws Exception {
        JsonObject line = get("line_detail?line_ID=L1&lon=120.6001&lat=31.3049&token=&type=common_bus_line");
        assertEquals("1路", line.getAsJsonObject("line_info").get("name").getAsString());
        JsonArray stations = line.getAsJsonArray("station");
        assertEquals(5, stations.size());
        assertEquals("新区路", stations.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("火车站南", stations.get(4).getAsJsonObject().get("name").getAsString());
        assertEquals("B02", line.getAsJsonObject("nearest_station").get("nearest_station_ID").getAsString());
        assertEquals(3, line.getAsJsonArray("vehicle").size());
    }
}
