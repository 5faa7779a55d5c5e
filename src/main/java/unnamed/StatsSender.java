package unnamed;

import org.json.JSONObject;

/** Sends statistics events: each tracked event goes to the statistics server; flush sends what is still waiting. */
public interface StatsSender {

    void track(String event, JSONObject params);

    void flush();
}
