package standin;

import java.io.IOException;
import org.junit.rules.ExternalResource;

/** A test class's stand-in server: started before its first test and stopped after its last. */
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
