package top.zibin.luban;

/** Stand-in for Luban (top.zibin.luban), which the registry does not serve: false for a source that is to be handed back as it is, not compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
