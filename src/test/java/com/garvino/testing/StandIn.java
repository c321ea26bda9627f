package com.garvino.testing;

import com.garvino.standin.ApiStandIn;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** Starts the backend stand-in on a loopback port with a fresh data folder and points the app at it. */
public final class StandIn {
    private final ApiStandIn server;
    private final File dir;

    private StandIn(ApiStandIn server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    /** Starts the stand-in on a copy of the given data folder (or an empty one when null). */
    public static StandIn start(File from) throws IOException {
        File dir = Files.createTempDirectory("standin").toFile();
        if (from != null) {
            for (File f : from.listFiles()) {
                Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
            }
        }
        ApiStandIn server = ApiStandIn.start(0, dir);
        // the app's DEV host keeps the system proxy: route it to the stand-in
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return new StandIn(server, dir);
    }

    /** Stores the data that the stand-in answers for a request path, e.g. "main/main/init". */
    public StandIn put(String path, String json) throws IOException {
        Files.write(new File(dir, path.replace('/', '_') + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The requests the app sent, one JSON line each. */
    public List<String> requests() throws IOException {
        File log = new File(dir, "requests.log");
        return log.exists() ? Files.readAllLines(log.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList();
    }

    /** The last request the app sent to the given path, e.g. "main/main/init", or "" when none was sent. */
    public String last(String path) throws IOException {
        List<String> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).contains("\"/" + path + "\"")) {
                return all.get(i);
            }
        }
        return "";
    }

    /** The stand-in's data folder; picture uploads land in its uploads/ folder. */
    public File dir() {
        return dir;
    }

    public void stop() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
