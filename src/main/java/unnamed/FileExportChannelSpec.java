package unnamed;

/** FileExportHostApi carries only standard values, so its codec is the standard one. */
public final class FileExportChannelSpec {
    public static final k52 codec = new k52(StandardCodec::new);

    private FileExportChannelSpec() {
    }
}
