package obtedex.com.obtedex.home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() {
        BackendServer server = AppTestSupport.freshBackend();
        AppTestSupport.signedIn(server, "13800000001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.pass(2000);
        System.out.println("PATHS " + server.paths());
    }
}
