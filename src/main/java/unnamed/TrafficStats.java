package unnamed;

/** One traffic sample for the widget: rates in bytes per second (null until two samples exist) and totals in bytes. */
public final class TrafficStats {
    public final Long downloadRate;
    public final Long uploadRate;
    public final long downloadTotal;
    public final long uploadTotal;

    public TrafficStats(Long downloadRate, Long uploadRate, long downloadTotal, long uploadTotal) {
        this.downloadRate = downloadRate;
        this.uploadRate = uploadRate;
        this.downloadTotal = downloadTotal;
        this.uploadTotal = uploadTotal;
    }
}
