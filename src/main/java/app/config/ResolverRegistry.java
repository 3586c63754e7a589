/*
 * Keeps one process-wide registry, created lazily by the nested holder class, which passes each
 * resolve call to an optional Resolver and returns null while none is set.
 */
package app.config;

public class ResolverRegistry {

    public interface Resolver {
        String[] resolve(String fieldName);
    }

    private Resolver listener = null;

    private ResolverRegistry() {
    }

    private static class InstanceHolder {
        private static final ResolverRegistry instance = new ResolverRegistry();
    }

    public static ResolverRegistry getInstance() {
        return InstanceHolder.instance;
    }

    public String[] resolve(String module) {
        return null != listener ? listener.resolve(module) : null;
    }

}
