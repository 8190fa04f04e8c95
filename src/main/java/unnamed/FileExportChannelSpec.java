package unnamed;

/** FileExportHostApi carries only standard values, so its codec is the standard one. */
public final class FileExportChannelSpec {
    public static final SynchronizedLazy codec = new SynchronizedLazy(StandardCodec::new);

    private FileExportChannelSpec() {
    }
}
