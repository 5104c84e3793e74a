package standin;

import java.io.IOException;
import org.junit.rules.ExternalResource;

/**
 * The stand-in server, started before a test class (as its @ClassRule) or each test (as a @Rule)
 * and stopped after it.
 */
public class StandInServerRule extends ExternalResource {
  public StandInServer server;

  @Override
  protected void before() throws IOException {
    server = StandInServer.start();
  }

  @Override
  protected void after() {
    server.stop();
  }
}
