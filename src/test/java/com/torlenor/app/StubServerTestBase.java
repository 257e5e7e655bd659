package com.torlenor.app;

import com.torlenor.news.global.API;
import com.torlenor.stubserver.StubServer;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** Starts the stand-in API server on a free loopback port and points the app's API setting at it. */
public abstract class StubServerTestBase {
    protected static StubServer server;

    /** The data the server starts with; a test class may name its own file. */
    private static final Path SAMPLE_DATA = Paths.get("stubs/server/sample-data.json");

    @BeforeClass
    public static void startServer() throws Exception {
        start(SAMPLE_DATA);
    }

    private static void start(Path data) throws Exception {
        server = StubServer.start(0, data);
        System.setProperty("torlenor.api", server.baseUrl());
    }

    /** Restarts the server on another data file for this test class (call it from its own @BeforeClass). */
    protected static void useData(String file) throws Exception {
        server.stop();
        start(Paths.get(file));
    }

    @Before
    public void pointApiAtServer() {
        API.setHost(server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
