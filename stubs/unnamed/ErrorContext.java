// Stand-in for the UI toolkit's composition error context (unused by the operations here).
package unnamed;

public final class ErrorContext {
}
