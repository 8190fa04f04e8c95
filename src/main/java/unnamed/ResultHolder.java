package unnamed;

/** Shared by the splash callback and the reveal fallback; set once the reveal is posted. */
public final class ResultHolder {
    public boolean posted;
}
