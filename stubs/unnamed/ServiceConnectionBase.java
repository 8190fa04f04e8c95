// Stand-in for Play services' service connection base class.
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements ServiceConnection {
}
