package unnamed;

/** A suspend block as launchers run it: invoke(scope, completion) returns its result or COROUTINE_SUSPENDED. */
public interface BinaryFunction {
    Object invoke(Object receiver, Object continuation);
}
