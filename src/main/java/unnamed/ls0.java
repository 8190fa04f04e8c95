package unnamed;

import java.util.concurrent.CancellationException;

/** A coroutine job: b cancels it, A runs a handler (with the failure cause, or null) once it completes. */
public interface ls0 {
    void b(CancellationException cause);

    Object A(g handler);
}
