package configserver;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;

/** Runs the config-server stand-in around a test and points the app at it (basecore.config.url). */
public class ConfigServerRule extends ExternalResource {
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        server = ConfigServer.start(0, new File("stubs/configserver"));
        System.setProperty("basecore.config.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    protected void after() {
        server.stop(0);
        System.clearProperty("basecore.config.url");
    }
}
