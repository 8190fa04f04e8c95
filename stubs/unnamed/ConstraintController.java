// Stand-in for WorkManager's constraint controller.
package unnamed;

public interface ConstraintController {
}
