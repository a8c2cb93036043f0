// Fabric Loader stand-in: defines the game's and the mod's classes from its parent's class bytes, passed through the Mixin transformer.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClassLoader extends ClassLoader {
    /**
     * Only classes under these prefixes are defined here and passed through Mixin, and all others
     * come from the parent; Fabric's loader transforms every game and mod class.
     */
    private static final String[] TRANSFORMED = {"net.minecraft.", "com.cyrevo.", "software.bernie.", "net.fabricmc.fabric."};
    private final IMixinTransformer transformer;

    KnotClassLoader(ClassLoader parent, IMixinTransformer transformer) {
        super(parent);
        this.transformer = transformer;
    }

    static byte[] classBytes(ClassLoader loader, String name) throws IOException {
        try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        boolean transformed = false;
        for (String prefix : TRANSFORMED) transformed |= name.startsWith(prefix);
        if (!transformed) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes;
                try {
                    bytes = classBytes(getParent(), name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) throw new ClassNotFoundException(name);
                bytes = transformer.transformClass(MixinEnvironment.getDefaultEnvironment(), name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }
}
