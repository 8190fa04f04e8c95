package unnamed;

/** FileExportHostApi's Android side; its saveFile is DispatchingCallback kind 9 over a FileExportController. */
public interface FileExporter {
}
