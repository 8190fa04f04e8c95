package unnamed;

/** The job CoroutineBuilders.c hands back for a launched block. */
public interface LaunchedJob extends CoroutineJob {
}
