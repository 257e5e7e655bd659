package top.zibin.luban;

/** Stand-in for Luban (top.zibin.luban), which the registry does not serve: names the compressed file of the source at filePath. */
public interface OnRenameListener {
    String rename(String filePath);
}
